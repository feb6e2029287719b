/*
 * Stand-in for Compose's AndroidComposeView: the Android view that hosts a composition. Only the
 * members the tree calls; there is no composition here, so the view is a plain, empty ViewGroup
 * that keeps the last hover event, to send it again after a relayout.
 */
package androidx.compose.ui.platform;

import android.content.Context;
import android.view.ViewGroup;
import androidx.compose.ui.geometry.Rect;
import app.compose.ComposeTarget;

public class AndroidComposeView extends ViewGroup {
    public AndroidComposeView(Context context) {
        super(context);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
    }

    /**
     * Asks the view to take focus, moving in the given direction; the previously focused rect,
     * when known, is handed to Android as the rect focus comes from. Returns whether focus was
     * taken.
     */
    public static boolean p(AndroidComposeView view, ComposeTarget direction, Rect previouslyFocused) {
        android.graphics.Rect from = null;
        if (previouslyFocused != null) {
            from = new android.graphics.Rect(
                    (int) previouslyFocused.getLeft(), (int) previouslyFocused.getTop(),
                    (int) previouslyFocused.getRight(), (int) previouslyFocused.getBottom());
        }
        return view.requestFocus(direction.getDirection(), from);
    }

    /**
     * Registers work to run once the current changes are applied; with no composition here it runs
     * on the view's next turn of the main loop.
     */
    // Typed Object: Kotlin callers pass their function as kotlin.jvm.functions.Function0 itself.
    @SuppressWarnings("unchecked")
    public void a0(Object listener) {
        post(((kotlin.jvm.functions.Function0<kotlin.Unit>) listener)::invoke);
    }

    /** The bounds of the focused view inside this one, or null when nothing inside has focus. */
    public Rect S() {
        android.view.View focused = findFocus();
        if (focused == null) {
            return null;
        }
        android.graphics.Rect bounds = new android.graphics.Rect();
        focused.getDrawingRect(bounds);
        if (focused != this) {
            offsetDescendantRectToMyCoords(focused, bounds);
        }
        return new Rect(bounds.left, bounds.top, bounds.right, bounds.bottom);
    }

    /** The view inside this one that holds focus, or null. */
    public android.view.View getFocusOwner() {
        return findFocus();
    }

    // The last hover event the view was given (a copy), and when a relayout last asked to send it
    // again.
    private android.view.MotionEvent previousMotionEvent;
    private long relayoutTime;

    // Sends the last hover event again as a move at the relayout time, so hover state follows
    // content that moved under a still pointer.
    private final Runnable resendMotionEventRunnable = new Runnable() {
        @Override
        public void run() {
            removeCallbacks(this);
            android.view.MotionEvent last = previousMotionEvent;
            if (last == null) {
                return;
            }
            int action = last.getActionMasked();
            if (action == android.view.MotionEvent.ACTION_HOVER_MOVE
                    || action == android.view.MotionEvent.ACTION_HOVER_ENTER) {
                android.view.MotionEvent event = android.view.MotionEvent.obtain(last.getDownTime(), relayoutTime,
                        android.view.MotionEvent.ACTION_HOVER_MOVE, last.getX(), last.getY(), last.getMetaState());
                event.setSource(last.getSource());
                dispatchHoverEvent(event);
                event.recycle();
            }
        }
    };

    @Override
    public boolean dispatchHoverEvent(android.view.MotionEvent event) {
        if (previousMotionEvent != null && previousMotionEvent != event) {
            previousMotionEvent.recycle();
        }
        previousMotionEvent = android.view.MotionEvent.obtainNoHistory(event);
        return super.dispatchHoverEvent(event);
    }

    public static android.view.MotionEvent j(AndroidComposeView view) {
        return view.previousMotionEvent;
    }

    public static void s(AndroidComposeView view, long time) {
        view.relayoutTime = time;
    }

    public static Runnable l(AndroidComposeView view) {
        return view.resendMotionEventRunnable;
    }

    /** The view's content capture session (API 29 and later), or null. */
    public static Object o(AndroidComposeView view) {
        if (android.os.Build.VERSION.SDK_INT < 29) {
            return null;
        }
        return view.getContentCaptureSession();
    }

    private units.Direction layoutDirection = units.Direction.Ltr;

    /** The direction the composition is laid out in (the view's own getLayoutDirection is an int). */
    public units.Direction getLayoutDirection_2() {
        return layoutDirection;
    }

    public static void r(AndroidComposeView view, units.Direction direction) {
        view.layoutDirection = direction;
    }

    private android.widget.FrameLayout androidViewsHandler;

    /** The view group hosted Android views are added to; made on first read. */
    public android.widget.FrameLayout getAndroidViewsHandler() {
        if (androidViewsHandler == null) {
            androidViewsHandler = new android.widget.FrameLayout(getContext());
            addView(androidViewsHandler);
        }
        return androidViewsHandler;
    }
}
