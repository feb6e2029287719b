/*
 * Stand-in for Compose's Size packing (renamed package "geometry"): the width's float bits in the
 * high 32 bits of a long, the height's in the low 32.
 */
package geometry;

public final class SizeBits {
    private SizeBits() {
    }

    public static float width(long size) {
        return Float.intBitsToFloat((int) (size >> 32));
    }

    public static float height(long size) {
        return Float.intBitsToFloat((int) size);
    }
}
