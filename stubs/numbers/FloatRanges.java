/*
 * Stand-in for the standard library's range helpers on floats (renamed package numbers).
 */
package numbers;

public final class FloatRanges {
    private FloatRanges() {
    }

    /** value, or minimum when value is below it. */
    public static float coerceAtLeast(float value, float minimum) {
        return value < minimum ? minimum : value;
    }
}
