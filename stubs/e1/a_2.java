// Stand-in for a UI toolkit's layout constraints (obfuscated package e1), packed in a long: the
// maximum width in the high 32 bits, the maximum height in the low 32 bits; Integer.MAX_VALUE
// stands for no maximum.
package e1;

public final class a_2 {
    private a_2() {
    }

    public static long b(int maxWidth, int maxHeight) {
        return ((long) maxWidth << 32) | (maxHeight & 0xffffffffL);
    }

    // The maximum height.
    public static int g(long constraints) {
        return (int) constraints;
    }

    // The maximum width.
    public static int h(long constraints) {
        return (int) (constraints >>> 32);
    }
}
