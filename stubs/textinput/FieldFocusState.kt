// Compose's text field state under a second renamed package (textinput): textfield's.
package textinput

typealias FieldFocusState = textfield.FieldFocusState
