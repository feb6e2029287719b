/*
 * Stand-in for Compose's KeyEvent (renamed package app.keyinput): a wrapper of the Android key
 * event it came from.
 */
package app.keyinput;

import android.view.KeyEvent;

public final class KeyEventHolder {
    public final KeyEvent nativeKeyEvent;

    public KeyEventHolder(KeyEvent nativeKeyEvent) {
        this.nativeKeyEvent = nativeKeyEvent;
    }
}
