// Stand-in for an obfuscated string-concatenation helper (package I9): joins literal parts and
// values in the order the compiled message reads.
package I9;

public final class d_2 {
    private d_2() {
    }

    // prefix + first + middle + second + suffix, e.g. ("Index ", 5, 3, " of ", ".") = "Index 5 of 3.".
    public static String i(String prefix, int first, int second, String middle, String suffix) {
        return prefix + first + middle + second + suffix;
    }

    // prefix + value + suffix.
    public static String g(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    // prefix + value + suffix, e.g. ("found \"", '"', "x") = "found \"x\"".
    public static String h(String prefix, char suffix, String value) {
        return prefix + value + suffix;
    }
}
