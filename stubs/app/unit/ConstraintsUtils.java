/*
 * Stand-in for Compose's Constraints accessors (renamed package app.unit): the maximum width and
 * height of packed constraints.
 */
package app.unit;

import unit.ConstraintBitsLib;

public final class ConstraintsUtils {
    private ConstraintsUtils() {
    }

    public static int maxWidth(long constraints) {
        return ConstraintBitsLib.maxWidth(constraints);
    }

    public static int maxHeight(long constraints) {
        return ConstraintBitsLib.maxHeight(constraints);
    }
}
