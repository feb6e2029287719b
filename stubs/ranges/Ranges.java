/*
 * Stand-in for Compose's TextRange helpers (renamed package "ranges"): start in the high 32 bits
 * of a long, end in the low 32.
 */
package ranges;

public final class Ranges {
    private Ranges() {
    }

    public static long pack(int start, int end) {
        return ((long) start << 32) | (end & 0xFFFFFFFFL);
    }

    public static boolean isCollapsed(long range) {
        return (int) (range >> 32) == (int) range;
    }
}
