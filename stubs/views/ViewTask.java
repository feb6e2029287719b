/*
 * Stand-in for a renamed view task (package "views"): kind 0 hides the view once it has faded out.
 */
package views;

import android.view.View;

public final class ViewTask implements Runnable {
    public final View view;
    public final int kind;

    public ViewTask(View view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 0) {
            view.setVisibility(View.GONE);
        }
    }
}
