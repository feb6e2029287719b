/*
 * Stand-in for androidx.core.view.WindowInsetsAnimationCompat (androidx.core, AAR only): one running
 * animation of window insets, and the inset types (a WindowInsetsCompat.Type mask) it moves; its
 * Callback follows the animations of a view's insets.
 */
package androidx.core.view;

import java.util.List;

public final class WindowInsetsAnimationCompat {
    private final int typeMask;

    public WindowInsetsAnimationCompat(int typeMask) {
        this.typeMask = typeMask;
    }

    public int getTypeMask() {
        return typeMask;
    }

    /** The bounds an inset animation moves between. */
    public static final class BoundsCompat {
    }

    /** Told when an inset animation starts, at each of its frames, and when it ends. */
    public abstract static class Callback {
        /** dispatchMode says whether child views are told too; nothing dispatches here to read it. */
        public Callback(int dispatchMode) {
        }

        public BoundsCompat onStart(WindowInsetsAnimationCompat animation, BoundsCompat bounds) {
            return bounds;
        }

        public abstract WindowInsetsCompat onProgress(WindowInsetsCompat insets, List<WindowInsetsAnimationCompat> runningAnimations);

        public void onEnd(WindowInsetsAnimationCompat animation) {
        }
    }
}
