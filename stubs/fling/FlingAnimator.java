/*
 * Stand-in for androidx's ListViewAutoScrollHelper (renamed package fling): scrolls listView while
 * a touch rests near its edge. running is set while the scroll runs; needsReset restarts the ramp
 * and needsCancel cancels the touch sequence in targetView once scrolling takes over.
 */
package fling;

import android.view.View;
import android.widget.ListView;

public class FlingAnimator {
    public final FlingState state = new FlingState();
    public final View targetView;
    public final ListView listView;
    public boolean running;
    public boolean needsReset;
    public boolean needsCancel;

    public FlingAnimator(ListView listView) {
        this.targetView = listView;
        this.listView = listView;
    }

    /** Whether the list can still scroll the way the ramp goes. */
    public boolean shouldAnimate() {
        int direction = state.velocity > 0 ? 1 : state.velocity < 0 ? -1 : 0;
        return direction != 0 && listView.canScrollList(direction);
    }
}
