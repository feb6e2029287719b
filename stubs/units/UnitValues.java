/*
 * Stand-in for Compose's TextUnit packing (renamed package "units"): the unit type sits in the
 * high 32 bits (0 unspecified, 1 sp, 2 em) and the float value's bits in the low 32.
 */
package units;

public final class UnitValues {
    private UnitValues() {
    }

    private static final long TYPE_SP = 1L << 32;

    public static final long UNSPECIFIED = pack(0L, Float.NaN);

    public static long pack(long unitType, float value) {
        return unitType | (Float.floatToRawIntBits(value) & 0xFFFFFFFFL);
    }

    public static long sp(float value) {
        return pack(TYPE_SP, value);
    }

    public static boolean isUnspecified(long unit) {
        return (unit & 0xFF00000000L) == 0L;
    }
}
