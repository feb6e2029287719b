/*
 * Stand-in for the scanning SDK's viewfinder JSON writers (renamed package "jsonwriters"): colours
 * as "#RRGGBBAA" and styles by their lower-case names.
 */
package jsonwriters;

import java.util.Locale;
import viewfinder.RectangularStyle;

public final class ViewfinderJson {
    private ViewfinderJson() {
    }

    // An ARGB int as "#RRGGBBAA", the SDK's colour form.
    public static String colorToHex(int argb) {
        int rgba = (argb << 8) | (argb >>> 24);
        return String.format(Locale.ROOT, "#%08X", rgba);
    }

    public static String styleToJson(RectangularStyle style) {
        return style.name().toLowerCase(Locale.ROOT);
    }
}
