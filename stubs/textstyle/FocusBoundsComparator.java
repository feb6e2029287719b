/*
 * Stand-in for Compose's TextRange helpers (renamed package "textstyle"): a range packs its
 * start in the high 32 bits and its end in the low 32 bits of a long.
 */
package textstyle;

public final class FocusBoundsComparator {
    // A range kept as an object (a boxed TextRange).
    public final long packed;

    public FocusBoundsComparator(long packed) {
        this.packed = packed;
    }

    public static boolean isCollapsed(long range) {
        return start(range) == end(range);
    }

    public static int start(long range) {
        return (int) (range >> 32);
    }

    public static int end(long range) {
        return (int) range;
    }

    public static int rangeMin(long range) {
        return Math.min(start(range), end(range));
    }

    public static int rangeMax(long range) {
        return Math.max(start(range), end(range));
    }
}
