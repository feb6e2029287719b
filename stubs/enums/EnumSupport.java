/*
 * Stand-in for the decompiled int-enum helpers (renamed package "enums"): an enum of n constants is
 * stood for by the ints 1..n, so a constant's ordinal is its value less one.
 */
package enums;

public final class EnumSupport {
    private EnumSupport() {
    }

    public static int[] values(int count) {
        int[] values = new int[count];
        for (int i = 0; i < count; i++) {
            values[i] = i + 1;
        }
        return values;
    }

    public static int ordinal(int value) {
        if (value == 0) {
            throw new NullPointerException("No enum constant for 0");
        }
        return value - 1;
    }
}
