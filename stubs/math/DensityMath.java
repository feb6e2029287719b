/*
 * Stand-in for the Kotlin math rounding helper (renamed package math): rounds to the nearest Int,
 * halves away from zero as Math.round does; NaN cannot be rounded.
 */
package math;

public final class DensityMath {
    private DensityMath() {
    }

    public static int round(double value) {
        if (Double.isNaN(value)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        if (value > Integer.MAX_VALUE) return Integer.MAX_VALUE;
        if (value < Integer.MIN_VALUE) return Integer.MIN_VALUE;
        return (int) Math.round(value);
    }
}
