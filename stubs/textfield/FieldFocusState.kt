// Stand-in for Compose's text field state (renamed package textfield) as its keyboard actions read
// it: whether the field has focus.
package textfield

class FieldFocusState {
    var focused = false

    fun hasFocus(): Boolean = focused
}
