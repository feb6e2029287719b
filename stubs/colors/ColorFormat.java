// Stand-in for a colour helper of a renamed library package: toHex writes an ARGB colour as the
// "#RRGGBBAA" string the JavaScript side reads.
package colors;

import java.util.Locale;

public final class ColorFormat {
    private ColorFormat() {
    }

    public static String toHex(int color) {
        int alpha = (color >>> 24) & 0xff;
        int rgb = color & 0xffffff;
        return String.format(Locale.ROOT, "#%06X%02X", rgb, alpha);
    }
}
