// Stand-in for a UI toolkit's packed offset arithmetic (obfuscated package e1): d adds two offsets
// packed x high, y low.
package e1;

public final class h_2 {
    private h_2() {
    }

    public static long d(long first, long second) {
        int x = (int) (first >> 32) + (int) (second >> 32);
        int y = (int) first + (int) second;
        return ((long) x << 32) | (y & 0xffffffffL);
    }
}
