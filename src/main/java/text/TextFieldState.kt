package text

import input.InputSession

/**
 * A text field's input state: whether it has focus, the edit processor that applies the
 * keyboard's commands to its value, the callbacks for a new value and for a keyboard action, and
 * the input session it holds while focused.
 */
class TextFieldState(
    val processor: (List<*>) -> Any?,
    val valueCallback: (Any?) -> Unit,
    val actionCallback: (Any?) -> Unit,
) {
    var focused = false
    var session: InputSession? = null

    fun isFocused(): Boolean = focused
}
