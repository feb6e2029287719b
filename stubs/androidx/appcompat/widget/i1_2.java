/*
 * Stand-in for appcompat's theme utilities (androidx.appcompat.widget, obfuscated i1): the state
 * sets b (disabled), c (focused), d (pressed), e (checked) and f (none), and theme colour lookups:
 * c(attr, context) the colour, b(attr, context) the colour as shown disabled, d(attr, context) the
 * colour state list (null when the theme has none).
 */
package androidx.appcompat.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.TypedValue;

public final class i1_2 {
    public static final int[] b = {-android.R.attr.state_enabled};
    public static final int[] c = {android.R.attr.state_focused};
    public static final int[] d = {android.R.attr.state_pressed};
    public static final int[] e = {android.R.attr.state_checked};
    public static final int[] f = new int[0];

    private i1_2() {
    }

    public static int c(int attr, Context context) {
        TypedArray array = context.obtainStyledAttributes(new int[]{attr});
        try {
            return array.getColor(0, 0);
        } finally {
            array.recycle();
        }
    }

    public static ColorStateList d(int attr, Context context) {
        TypedArray array = context.obtainStyledAttributes(new int[]{attr});
        try {
            return array.hasValue(0) ? array.getColorStateList(0) : null;
        } finally {
            array.recycle();
        }
    }

    /** The colour for the disabled state, or the colour at the theme's disabled alpha. */
    public static int b(int attr, Context context) {
        ColorStateList list = d(attr, context);
        if (list != null && list.isStateful()) {
            return list.getColorForState(b, list.getDefaultColor());
        }
        TypedValue value = new TypedValue();
        context.getTheme().resolveAttribute(android.R.attr.disabledAlpha, value, true);
        float alpha = value.getFloat();
        int color = c(attr, context);
        int newAlpha = Math.round(android.graphics.Color.alpha(color) * alpha);
        return (color & 0x00FFFFFF) | (newAlpha << 24);
    }
}
