/*
 * Stand-in for androidx.core.view.WindowInsetsAnimationCompat (androidx.core, AAR only): one running
 * animation of window insets, and the inset types (a WindowInsetsCompat.Type mask) it moves.
 */
package androidx.core.view;

public final class WindowInsetsAnimationCompat {
    private final int typeMask;

    public WindowInsetsAnimationCompat(int typeMask) {
        this.typeMask = typeMask;
    }

    public int getTypeMask() {
        return typeMask;
    }
}
