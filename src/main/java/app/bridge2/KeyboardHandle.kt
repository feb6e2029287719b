package app.bridge2

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

/** The software keyboard of a text field. */
interface KeyboardHandle

/** Shows the software keyboard for [view] through the input method manager. */
class KeyboardHandleImpl(@JvmField val view: View) : KeyboardHandle {
    fun show() {
        val manager = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        manager.showSoftInput(view, 0)
    }
}
