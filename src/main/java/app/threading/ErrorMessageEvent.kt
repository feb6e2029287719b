package app.threading

import android.graphics.Color
import toast.ToastViewMessage

/**
 * A persistent error toast. Its own colours always win over the toast settings, and it stays until
 * it is hidden.
 */
class ErrorMessageEvent(text: String, val customBackgroundColor: Int, val customTextColor: Int) :
    ToastViewMessage(text, customTextColor) {
    /** An error toast given no colours: white text on red. */
    constructor(text: String) : this(text, Color.RED, Color.WHITE)
}
