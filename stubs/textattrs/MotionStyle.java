/*
 * Stand-in for Compose's TextMotion (renamed package "textattrs"): linearity of glyph positions
 * and whether subpixel positioning is used.
 */
package textattrs;

public class MotionStyle {
    // Compose's TextMotion.Static: font hinting, whole-pixel positions.
    public static final MotionStyle defaultMotion = new MotionStyle(1, false);

    public final int linearity;
    public final boolean subpixelTextPositioning;

    public MotionStyle(int linearity, boolean subpixelTextPositioning) {
        this.linearity = linearity;
        this.subpixelTextPositioning = subpixelTextPositioning;
    }
}
