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

    /** Reads a colour as toHex writes it ("#RRGGBBAA"), or "#RRGGBB" as opaque. */
    public static int fromHex(String text) {
        String hex = text.startsWith("#") ? text.substring(1) : text;
        int bits = (int) Long.parseLong(hex, 16);
        if (hex.length() == 6) {
            return 0xFF000000 | bits;
        }
        return (bits >>> 8) | (bits << 24);
    }
}
