// Stand-in for Compose's TextFieldValue (renamed package "input"): the text and selection a text
// input session starts from.
package input

class InputValue
