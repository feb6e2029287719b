/*
 * Stand-in for Compose's Offset packing (renamed package "geometry"): x's float bits in the high
 * 32 bits of a long, y's in the low 32.
 */
package geometry;

public final class OffsetBits {
    private OffsetBits() {
    }

    public static float x(long offset) {
        return Float.intBitsToFloat((int) (offset >> 32));
    }

    public static float y(long offset) {
        return Float.intBitsToFloat((int) offset);
    }
}
