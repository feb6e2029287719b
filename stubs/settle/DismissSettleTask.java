/*
 * Stand-in for Material's SwipeDismissBehavior settle runnable (renamed package settle): run on
 * each animation frame while the behavior's drag helper is still settling the view; dismiss says
 * whether the view is leaving (Material then tells the behavior's listener, which nothing sets here).
 */
package settle;

import android.view.View;

import com.google.android.material.behavior.SwipeDismissBehavior;

public final class DismissSettleTask implements Runnable {
    public final SwipeDismissBehavior behavior;
    public final View view;
    public final boolean dismiss;

    public DismissSettleTask(SwipeDismissBehavior behavior, View view, boolean dismiss) {
        this.behavior = behavior;
        this.view = view;
        this.dismiss = dismiss;
    }

    @Override
    public void run() {
        if (behavior.a.continueSettling()) {
            view.postOnAnimation(this);
        }
    }
}
