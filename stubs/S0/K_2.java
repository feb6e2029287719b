// Stand-in for a UI toolkit's text range (obfuscated package S0), packed in a long: start in the high
// 32 bits, end in the low 32 bits.
package S0;

public final class K_2 {
    private K_2() {
    }

    public static long a(int start, int end) {
        return ((long) start << 32) | (end & 0xffffffffL);
    }

    // Whether the range runs backwards (start after end), as when the handles have crossed.
    public static boolean f(long range) {
        return (int) (range >>> 32) > (int) range;
    }
}
