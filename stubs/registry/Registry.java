/*
 * Stand-in for the media player's assertions (renamed package registry): register() checks a
 * condition and throws IllegalStateException when it does not hold.
 */
package registry;

public final class Registry {
    private Registry() {
    }

    public static void register(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }
}
