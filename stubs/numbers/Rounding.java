/*
 * Stand-in for Kotlin's roundToInt as a renamed library calls it (package "numbers"): rounds
 * half up and clamps to the int range; NaN cannot be rounded.
 */
package numbers;

public final class Rounding {
    private Rounding() {
    }

    public static int round(double value) {
        if (Double.isNaN(value)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        if (value > Integer.MAX_VALUE) {
            return Integer.MAX_VALUE;
        }
        if (value < Integer.MIN_VALUE) {
            return Integer.MIN_VALUE;
        }
        return (int) Math.round(value);
    }
}
