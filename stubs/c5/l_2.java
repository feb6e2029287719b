// Stand-in for an obfuscated preconditions helper (package c5): c throws IllegalArgumentException
// with the formatted message when the condition is false.
package c5;

public final class l_2 {
    private l_2() {
    }

    public static void c(boolean condition, String template, Object... args) {
        if (!condition) {
            throw new IllegalArgumentException(String.format(template, args));
        }
    }
}
