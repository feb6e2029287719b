/*
 * Stand-in for Compose's KeyEventType equality (renamed package app.keytypes).
 */
package app.keytypes;

public final class KeyTypes {
    private KeyTypes() {
    }

    public static boolean isType(int type, int other) {
        return type == other;
    }
}
