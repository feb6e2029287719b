/*
 * Stand-in for Compose's Constraints accessors (renamed package unit): reads the four bounds back
 * out of a constraints Long packed the way BarcodeUtils.packConstraints packs it. The low two bits
 * say how many bits width takes (13, 15, 16 or 18); height gets the rest of 31. Max fields hold the
 * bound plus one, with 0 meaning unbounded (Integer.MAX_VALUE).
 */
package unit;

public final class ConstraintBitsLib {
    private static final int[] WIDTH_BITS = {13, 15, 16, 18};

    private ConstraintBitsLib() {
    }

    private static int widthBits(long constraints) {
        return WIDTH_BITS[(int) (constraints & 3L)];
    }

    private static long mask(int bits) {
        return (1L << bits) - 1L;
    }

    public static int minWidth(long constraints) {
        return (int) ((constraints >>> 2) & mask(widthBits(constraints)));
    }

    public static int minHeight(long constraints) {
        int w = widthBits(constraints);
        return (int) ((constraints >>> (2 + w)) & mask(31 - w));
    }

    public static int maxWidth(long constraints) {
        int stored = (int) ((constraints >>> 33) & mask(widthBits(constraints)));
        return stored == 0 ? Integer.MAX_VALUE : stored - 1;
    }

    public static int maxHeight(long constraints) {
        int w = widthBits(constraints);
        int stored = (int) ((constraints >>> (33 + w)) & mask(31 - w));
        return stored == 0 ? Integer.MAX_VALUE : stored - 1;
    }
}
