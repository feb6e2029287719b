/*
 * Drives horizontal swipe-to-dismiss under a SwipeDismissBehavior: capture records the pointer and
 * the starting left edge, moves are clamped to one width of travel while the view fades, and
 * release picks a target left and may post a DismissSettleTask. activePointerId and initialLeft
 * are set at capture and read by later callbacks, so capture must come first; -1 means no pointer
 * is held.
 */
package swipe;

import android.view.View;
import android.view.ViewParent;

import androidx.core.view.V;

import com.google.android.material.behavior.SwipeDismissBehavior;

import java.util.WeakHashMap;

import dragging.ViewDragCallback;
import settle.DismissSettleTask;

public final class SwipeDragCallback extends ViewDragCallback {

    public final SwipeDismissBehavior behavior;

    public int activePointerId;

    public int initialLeft;

    public SwipeDragCallback(SwipeDismissBehavior swipeDismissBehavior) {
        this.behavior = swipeDismissBehavior;
        this.activePointerId = -1;
    }

    @Override
    public final void onViewCaptured(int pointerId, View view) {
        this.activePointerId = pointerId;
        this.initialLeft = view.getLeft();
        ViewParent viewParent = view.getParent();
        if (viewParent != null) {
            SwipeDismissBehavior swipeDismissBehavior = this.behavior;
            // c is raised only for the duration of the parent call and lowered right after it.
            swipeDismissBehavior.c = true;
            viewParent.requestDisallowInterceptTouchEvent(true);
            swipeDismissBehavior.c = false;
        }
    }

    @Override
    public final void onViewDragStateChanged(int state) {
    }

    @Override
    public final void onViewPositionChanged(View view, int left, int top) {
        float width = view.getWidth();
        SwipeDismissBehavior swipeDismissBehavior = this.behavior;
        // Alpha falls linearly between width times e and width times f; with 40 and 200, a drag of
        // 120 gives 1 - 80/160 = 0.5.
        float alphaStartDistance = width * swipeDismissBehavior.e;
        float alphaEndDistance = view.getWidth() * swipeDismissBehavior.f;
        float distance = Math.abs(left - this.initialLeft);
        if (distance <= alphaStartDistance) {
            view.setAlpha(1.0f);
        } else if (distance >= alphaEndDistance) {
            view.setAlpha(0.0f);
        } else {
            view.setAlpha(Math.min(Math.max(0.0f, 1.0f - ((distance - alphaStartDistance) / (alphaEndDistance - alphaStartDistance))), 1.0f));
        }
    }

    @Override
    public final void onViewReleased(float xVelocity, float yVelocity, View view) {
        this.activePointerId = -1;
        int width = view.getWidth();
        SwipeDismissBehavior swipeDismissBehavior = this.behavior;
        boolean dismiss = true;
        int left;
        // Either snaps back to the initial position or slides off to one side to dismiss.
        decide:
        {
            // A fling dismisses only when d and layout direction allow its sign: d 0 needs
            // positive velocity left-to-right and negative right-to-left, d 1 reverses both, d 2
            // accepts either, and other values snap back.
            if (xVelocity != 0.0f) {
                WeakHashMap weakHashMap = V.a;
                boolean isRtl = view.getLayoutDirection() == 1;
                int swipeDirection = swipeDismissBehavior.d;
                if (swipeDirection != 2 && (swipeDirection == 0 ? isRtl ? !(xVelocity < 0.0f) : !(xVelocity > 0.0f)
                        : swipeDirection != 1 || (isRtl ? !(xVelocity > 0.0f) : !(xVelocity < 0.0f)))) {
                    left = this.initialLeft;
                    dismiss = false;
                    break decide;
                }
            } else {
                // Without velocity the drag must reach half the width: width 300 gives 150, so a
                // drag of 100 snaps back.
                int dragDistance = view.getLeft() - this.initialLeft;
                int halfWidth = Math.round(view.getWidth() * 0.5f);
                if (Math.abs(dragDistance) < halfWidth) {
                    left = this.initialLeft;
                    dismiss = false;
                    break decide;
                }
            }
            if (xVelocity < 0.0f) {
                left = this.initialLeft - width;
            } else if (view.getLeft() >= this.initialLeft) {
                left = this.initialLeft + width;
            } else {
                left = this.initialLeft - width;
            }
        }
        // The settle task, carrying the dismiss flag, is posted for the next animation frame only
        // when a.q returns true.
        if (swipeDismissBehavior.a.q(left, view.getTop())) {
            DismissSettleTask settleTask = new DismissSettleTask(swipeDismissBehavior, view, dismiss);
            WeakHashMap weakHashMap = V.a;
            view.postOnAnimation(settleTask);
        }
    }

    @Override
    public final boolean tryCaptureView(int pointerId, View view) {
        int capturedPointerId = this.activePointerId;
        // A second pointer cannot take over while one is held, and s must also accept the view.
        return (capturedPointerId == -1 || capturedPointerId == pointerId) && this.behavior.s(view);
    }

    @Override
    public final int clampViewPositionHorizontal(int left, View view) {
        int min;
        int max;
        WeakHashMap weakHashMap = V.a;
        boolean isRtl = view.getLayoutDirection() == 1;
        SwipeDismissBehavior swipeDismissBehavior = this.behavior;
        int swipeDirection = swipeDismissBehavior.d;
        // Travel spans one width: d 0 allows rightward left-to-right and leftward right-to-left, d
        // 1 the reverse, other values both; initialLeft 0, width 300, d 0 left-to-right clamps -50
        // to 0.
        if (swipeDirection == 0) {
            if (isRtl) {
                min = this.initialLeft - view.getWidth();
                max = this.initialLeft;
            } else {
                min = this.initialLeft;
                max = view.getWidth() + this.initialLeft;
            }
        } else if (swipeDirection != 1) {
            min = this.initialLeft - view.getWidth();
            max = view.getWidth() + this.initialLeft;
        } else if (isRtl) {
            min = this.initialLeft;
            max = view.getWidth() + this.initialLeft;
        } else {
            min = this.initialLeft - view.getWidth();
            max = this.initialLeft;
        }
        return Math.min(Math.max(min, left), max);
    }

    @Override
    public final int clampViewPositionVertical(int top, View view) {
        // Returning the current top pins the view vertically.
        return view.getTop();
    }

    @Override
    public final int getViewHorizontalDragRange(View view) {
        return view.getWidth();
    }
}
