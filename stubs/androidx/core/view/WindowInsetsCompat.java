/*
 * Stand-in for androidx.core.view.WindowInsetsCompat (androidx.core, AAR only): the window insets of
 * a view, wrapping the platform's WindowInsets. The inset type masks are the platform's
 * (WindowInsets.Type), which use the same bits.
 */
package androidx.core.view;

import android.view.WindowInsets;

import androidx.core.graphics.Insets;

public class WindowInsetsCompat {
    /** Insets that are used up: nothing is left for child views. */
    public static final WindowInsetsCompat CONSUMED = new WindowInsetsCompat(WindowInsets.CONSUMED);

    private final WindowInsets insets;

    private WindowInsetsCompat(WindowInsets insets) {
        this.insets = insets;
    }

    public static WindowInsetsCompat toWindowInsetsCompat(WindowInsets insets) {
        return new WindowInsetsCompat(insets);
    }

    public WindowInsets toWindowInsets() {
        return insets;
    }

    /** The insets of the given types (a WindowInsets.Type mask) together. */
    public Insets getInsets(int typeMask) {
        return Insets.toCompatInsets(insets.getInsets(typeMask));
    }

    public int getSystemWindowInsetLeft() {
        return insets.getSystemWindowInsetLeft();
    }

    public int getSystemWindowInsetTop() {
        return insets.getSystemWindowInsetTop();
    }

    public int getSystemWindowInsetRight() {
        return insets.getSystemWindowInsetRight();
    }

    public int getSystemWindowInsetBottom() {
        return insets.getSystemWindowInsetBottom();
    }

    /** Builds insets from a copy of others. */
    public static final class Builder {
        private final WindowInsets.Builder builder;

        public Builder(WindowInsetsCompat insets) {
            builder = new WindowInsets.Builder(insets.insets);
        }

        public Builder setSystemWindowInsets(Insets insets) {
            builder.setSystemWindowInsets(insets.toPlatformInsets());
            return this;
        }

        public WindowInsetsCompat build() {
            return new WindowInsetsCompat(builder.build());
        }
    }

    /** The inset type masks. */
    public static final class Type {
        private Type() {
        }

        public static int navigationBars() {
            return WindowInsets.Type.navigationBars();
        }

        public static int ime() {
            return WindowInsets.Type.ime();
        }
    }
}
