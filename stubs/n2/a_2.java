/*
 * Stand-in for a media library's assertions (obfuscated package n2): d checks an argument, h checks
 * a state, i checks a value is not null and returns it.
 */
package n2;

public final class a_2 {
    private a_2() {
    }

    public static void d(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }

    public static void h(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }

    public static <T> T i(T reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
        return reference;
    }
}
