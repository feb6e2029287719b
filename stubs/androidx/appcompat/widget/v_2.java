/*
 * Stand-in for appcompat's drawable manager (androidx.appcompat.widget, obfuscated v): b is the
 * default tint mode (SRC_IN) and c(color, mode) a colour filter of the colour in that mode.
 */
package androidx.appcompat.widget;

import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;

public final class v_2 {
    public static final PorterDuff.Mode b = PorterDuff.Mode.SRC_IN;

    private v_2() {
    }

    public static PorterDuffColorFilter c(int color, PorterDuff.Mode mode) {
        return new PorterDuffColorFilter(color, mode);
    }
}
