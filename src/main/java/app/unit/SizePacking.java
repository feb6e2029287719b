package app.unit;

/**
 * Packs a whole-pixel width and height into a size long: the float bits of the width in the high 32
 * bits, of the height in the low 32.
 */
public final class SizePacking {
    private SizePacking() {
    }

    public static long pack(int width, int height) {
        return ((long) Float.floatToRawIntBits(width) << 32) | (Float.floatToRawIntBits(height) & 0xffffffffL);
    }
}
