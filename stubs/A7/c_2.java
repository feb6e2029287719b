// Stand-in for an obfuscated string helper (package A7); j joins three strings in order.
package A7;

public final class c_2 {
    private c_2() {
    }

    public static String j(String first, String second, String third) {
        return first + second + third;
    }
}
