/*
 * Stand-in for Compose's key event accessors (renamed package app.keyinput): the event type (2 key
 * down, 1 key up, 0 unknown) and the key of an Android key event.
 */
package app.keyinput;

import android.view.KeyEvent;
import app.keycodes.KeyCodes;

public final class KeyEventInfo {
    private KeyEventInfo() {
    }

    public static int typeOf(KeyEvent event) {
        switch (event.getAction()) {
            case KeyEvent.ACTION_DOWN:
                return 2;
            case KeyEvent.ACTION_UP:
                return 1;
            default:
                return 0;
        }
    }

    public static long keyOf(KeyEvent event) {
        return KeyCodes.toKey(event.getKeyCode());
    }
}
