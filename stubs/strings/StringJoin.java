/*
 * Stand-in for a string template helper (renamed package "strings"): prefix, then the two values
 * with the separator between them.
 */
package strings;

public final class StringJoin {
    private StringJoin() {
    }

    public static String join(int first, int second, String prefix, String separator) {
        return prefix + first + separator + second;
    }
}
