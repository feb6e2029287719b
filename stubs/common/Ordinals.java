/*
 * Stand-in for the R8 enum-unboxing helper (renamed package "common"): enums compiled to ints hold
 * ordinal + 1, so ordinal(value) is value - 1. 0 stands for null and throws.
 */
package common;

public final class Ordinals {
    private Ordinals() {
    }

    public static int ordinal(int value) {
        if (value == 0) {
            throw new NullPointerException("enum value is null");
        }
        return value - 1;
    }
}
