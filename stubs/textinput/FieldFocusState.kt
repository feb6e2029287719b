// Stand-in for Compose's text field focus state (renamed package "textinput"): whether the field
// has focus, and the software keyboard handle it shows, if any.
package textinput

import app.bridge2.KeyboardHandle

class FieldFocusState {
    @JvmField
    var focused = false

    @JvmField
    var keyboardHandle: KeyboardHandle? = null

    fun hasFocus(): Boolean = focused
}
