// Stand-in for Compose's text field state (renamed package textfield) as its keyboard actions read
// it: whether the field has focus, and the software keyboard handle it shows, if any.
package textfield

class FieldFocusState {
    var focused = false

    var keyboardHandle: app.bridge2.KeyboardHandle? = null

    fun hasFocus(): Boolean = focused
}
