/*
 * Stand-in for a view wrapper (renamed package wrapper): keeps the view it wraps.
 */
package wrapper;

import android.view.View;

public class ViewWrapper {
    public View view;

    public ViewWrapper(View view) {
        this.view = view;
    }
}
