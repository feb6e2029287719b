/*
 * Stand-in for Compose's size packing (renamed package "units"): width and height as two floats
 * in one long, width in the high 32 bits.
 */
package units;

public final class SizePacking {
    private SizePacking() {
    }

    public static long pack(float width, float height) {
        return ((long) Float.floatToRawIntBits(width) << 32) | (Float.floatToRawIntBits(height) & 0xFFFFFFFFL);
    }
}
