/*
 * Stand-in for Compose's Key constructor (renamed package app.keycodes): a key is its Android key
 * code in the high 32 bits of a long.
 */
package app.keycodes;

public final class KeyCodes {
    private KeyCodes() {
    }

    public static long toKey(int keyCode) {
        return ((long) keyCode) << 32;
    }
}
