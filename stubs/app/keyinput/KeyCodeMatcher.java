/*
 * Stand-in for Compose's Key equality (renamed package app.keyinput): two keys match when their
 * packed values are equal.
 */
package app.keyinput;

public final class KeyCodeMatcher {
    private KeyCodeMatcher() {
    }

    public static boolean matches(long key, long other) {
        return key == other;
    }
}
