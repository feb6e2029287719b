package app.sync

import android.view.KeyEvent
import app.keycodes.KeyCodes

/** The keys the text field's key commands are mapped from, as packed keys of Android key codes. */
object KeyCodeSet {
    @JvmField val left = KeyCodes.toKey(KeyEvent.KEYCODE_DPAD_LEFT)
    @JvmField val right = KeyCodes.toKey(KeyEvent.KEYCODE_DPAD_RIGHT)
    @JvmField val up = KeyCodes.toKey(KeyEvent.KEYCODE_DPAD_UP)
    @JvmField val down = KeyCodes.toKey(KeyEvent.KEYCODE_DPAD_DOWN)
    @JvmField val pageUp = KeyCodes.toKey(KeyEvent.KEYCODE_PAGE_UP)
    @JvmField val pageDown = KeyCodes.toKey(KeyEvent.KEYCODE_PAGE_DOWN)
    @JvmField val home = KeyCodes.toKey(KeyEvent.KEYCODE_MOVE_HOME)
    @JvmField val end = KeyCodes.toKey(KeyEvent.KEYCODE_MOVE_END)
    @JvmField val insert = KeyCodes.toKey(KeyEvent.KEYCODE_INSERT)
    @JvmField val enter = KeyCodes.toKey(KeyEvent.KEYCODE_ENTER)
    @JvmField val backspace = KeyCodes.toKey(KeyEvent.KEYCODE_DEL)
    @JvmField val delete = KeyCodes.toKey(KeyEvent.KEYCODE_FORWARD_DEL)
    @JvmField val paste = KeyCodes.toKey(KeyEvent.KEYCODE_PASTE)
    @JvmField val cut = KeyCodes.toKey(KeyEvent.KEYCODE_CUT)
    @JvmField val copy = KeyCodes.toKey(KeyEvent.KEYCODE_COPY)
    @JvmField val tab = KeyCodes.toKey(KeyEvent.KEYCODE_TAB)
    @JvmField val backslash = KeyCodes.toKey(KeyEvent.KEYCODE_BACKSLASH)
    @JvmField val keyA = KeyCodes.toKey(KeyEvent.KEYCODE_A)
    @JvmField val keyC = KeyCodes.toKey(KeyEvent.KEYCODE_C)
    @JvmField val keyH = KeyCodes.toKey(KeyEvent.KEYCODE_H)
    @JvmField val keyV = KeyCodes.toKey(KeyEvent.KEYCODE_V)
    @JvmField val keyX = KeyCodes.toKey(KeyEvent.KEYCODE_X)
    @JvmField val keyY = KeyCodes.toKey(KeyEvent.KEYCODE_Y)
    @JvmField val keyZ = KeyCodes.toKey(KeyEvent.KEYCODE_Z)
}
