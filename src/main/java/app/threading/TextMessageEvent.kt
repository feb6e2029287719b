package app.threading

import android.graphics.Color
import toast.ToastViewMessage

/**
 * The toast shown when target mode is turned on: its text, accent background and text colour.
 */
class TextMessageEvent(text: String, val accentColor: Int, textColor: Int) : ToastViewMessage(text, textColor) {
    /** A toast given no colours: white text on black. */
    constructor(text: String) : this(text, Color.BLACK, Color.WHITE)
}
