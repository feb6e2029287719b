package app.unit;

import app.barcode.util.BarcodeUtils;
import unit.ConstraintBitsLib;

/**
 * Layout constraints (minimum and maximum width and height) packed into one long the way
 * BarcodeUtils.packConstraints packs them, boxed for callers that pass them as objects.
 */
public final class PackedConstraints {
    public final long packed;

    public PackedConstraints(long packed) {
        this.packed = packed;
    }

    // The packed value, under the name Compose's Constraints gives it.
    public long getValue() {
        return packed;
    }

    public static int getMinWidth(long constraints) {
        return ConstraintBitsLib.minWidth(constraints);
    }

    public static int getMaxWidth(long constraints) {
        return ConstraintBitsLib.maxWidth(constraints);
    }

    public static int getMinHeight(long constraints) {
        return ConstraintBitsLib.minHeight(constraints);
    }

    public static int getMaxHeight(long constraints) {
        return ConstraintBitsLib.maxHeight(constraints);
    }

    /**
     * The constraints with the given bounds; a bound whose bit is set in defaults (1 minWidth,
     * 2 maxWidth, 4 minHeight, 8 maxHeight) is kept from constraints instead.
     */
    public static long copy(long constraints, int minWidth, int maxWidth, int minHeight, int maxHeight, int defaults) {
        return BarcodeUtils.createConstraints(
                (defaults & 1) != 0 ? getMinWidth(constraints) : minWidth,
                (defaults & 2) != 0 ? getMaxWidth(constraints) : maxWidth,
                (defaults & 4) != 0 ? getMinHeight(constraints) : minHeight,
                (defaults & 8) != 0 ? getMaxHeight(constraints) : maxHeight);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PackedConstraints && ((PackedConstraints) other).packed == packed;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(packed);
    }
}
