/*
 * Stand-in for androidx.customview's ViewDragHelper (AAR only): the view being dragged, and settling
 * it at a final position once released. q is settleCapturedViewAt under its obfuscated name; the
 * stand-in has no scroller, so continueSettling moves the view there in one step.
 */
package androidx.customview.widget;

import android.view.View;

public class ViewDragHelper {
    public View capturedView;
    private int finalLeft;
    private int finalTop;
    private boolean settling;

    // Settles the captured view at (finalLeft, finalTop); true while it still has to move there.
    public boolean q(int finalLeft, int finalTop) {
        if (capturedView == null) {
            throw new IllegalStateException("Cannot settleCapturedViewAt outside of a call to Callback#onViewReleased");
        }
        this.finalLeft = finalLeft;
        this.finalTop = finalTop;
        settling = capturedView.getLeft() != finalLeft || capturedView.getTop() != finalTop;
        return settling;
    }

    // One settling step; true while more steps are needed.
    public boolean continueSettling() {
        if (settling && capturedView != null) {
            capturedView.offsetLeftAndRight(finalLeft - capturedView.getLeft());
            capturedView.offsetTopAndBottom(finalTop - capturedView.getTop());
        }
        settling = false;
        return false;
    }
}
