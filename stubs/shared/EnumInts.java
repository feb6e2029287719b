/*
 * Stand-in for the Kotlin compiler's enum switch helpers as a renamed library uses them (package
 * "shared"): the position of a value in its declaration order. An enum gives its ordinal; an int
 * constant numbered from 1 gives its number less one.
 */
package shared;

public final class EnumInts {
    private EnumInts() {
    }

    public static int indexOf(Object value) {
        if (value instanceof Enum) {
            return ((Enum<?>) value).ordinal();
        }
        return ((Number) value).intValue() - 1;
    }
}
