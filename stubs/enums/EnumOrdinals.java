// Stand-in for a compiler-made enum switch map (renamed package): the branch number of an enum
// constant, its ordinal.
package enums;

public final class EnumOrdinals {
    private EnumOrdinals() {
    }

    public static int ordinal(Enum<?> value) {
        return value.ordinal();
    }
}
