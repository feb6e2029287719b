/*
 * Stand-in for a colour utility (renamed package colors): a colour with another alpha.
 */
package colors;

public final class ColorTools {
    private ColorTools() {
    }

    /** color with its alpha byte replaced by alpha (0..255). */
    public static int withAlpha(int color, int alpha) {
        if (alpha < 0 || alpha > 255) {
            throw new IllegalArgumentException("alpha must be between 0 and 255.");
        }
        return (color & 0x00ffffff) | (alpha << 24);
    }
}
