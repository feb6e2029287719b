package app.geometry;

import androidx.compose.ui.geometry.Rect;

/**
 * Makes rectangles from packed geometry values (float bits of x or width in the high 32 bits, y or
 * height in the low 32).
 */
public final class RectFactory {
    private RectFactory() {
    }

    public static Rect fromOffsetAndSize(long offset, long size) {
        float left = Float.intBitsToFloat((int) (offset >>> 32));
        float top = Float.intBitsToFloat((int) offset);
        float width = Float.intBitsToFloat((int) (size >>> 32));
        float height = Float.intBitsToFloat((int) size);
        return new Rect(left, top, left + width, top + height);
    }
}
