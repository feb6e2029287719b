package app.textinput

import android.view.View
import android.view.inputmethod.InputMethodManager
import app.holder.ProxyAdapter

/**
 * The text input service of a view: the commands queued for it (events) and what they act on
 * (roles); pending is the run scheduled to apply them, if any.
 */
class LayoutHelper(val roles: Roles) {
    @Volatile
    var pending: Any? = null
    val events = Events()

    /** The queued commands, in order: content holds the first size of them. */
    class Events {
        var content: Array<Any?> = arrayOfNulls(16)
            private set
        var size: Int = 0
            private set

        fun add(event: LayoutModeMap) {
            if (size == content.size) content = content.copyOf(size * 2)
            content[size++] = event
        }

        fun clear() {
            content.fill(null, 0, size)
            size = 0
        }
    }

    /** The view, its input method manager (got on first use) and its keyboard controller. */
    class Roles(val view: View, val inputMethodManager: Lazy<InputMethodManager>, val keyboardController: ProxyAdapter)
}
