/*
 * Stand-in for Compose's Size accessors (renamed package "s0"): a size packs the float bits of width
 * (high 32) and height (low 32) into a long.
 */
package s0;

public final class SizeUtils {
    private SizeUtils() {
    }

    public static float width(long size) {
        return Float.intBitsToFloat((int) (size >>> 32));
    }

    public static float height(long size) {
        return Float.intBitsToFloat((int) (size & 0xffffffffL));
    }
}
