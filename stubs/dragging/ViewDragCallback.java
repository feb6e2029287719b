/*
 * Stand-in for androidx.customview's ViewDragHelper.Callback (AAR only; renamed package dragging,
 * with the argument order the tree writes): what the drag helper asks and tells about a drag.
 */
package dragging;

import android.view.View;

public abstract class ViewDragCallback {
    public void onViewDragStateChanged(int state) {
    }

    public void onViewPositionChanged(View view, int left, int top) {
    }

    public void onViewCaptured(int pointerId, View view) {
    }

    public void onViewReleased(float xVelocity, float yVelocity, View view) {
    }

    public int getViewHorizontalDragRange(View view) {
        return 0;
    }

    public abstract boolean tryCaptureView(int pointerId, View view);

    public int clampViewPositionHorizontal(int left, View view) {
        return 0;
    }

    public int clampViewPositionVertical(int top, View view) {
        return 0;
    }
}
