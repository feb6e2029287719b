/*
 * Stand-in for Compose's TextFieldValue (renamed package textinput): a text field's text and its
 * selection.
 */
package textinput;

public final class EditableTextValue {
    public final String text;
    public final int selectionStart;
    public final int selectionEnd;

    public EditableTextValue(String text, int selectionStart, int selectionEnd) {
        this.text = text;
        this.selectionStart = selectionStart;
        this.selectionEnd = selectionEnd;
    }
}
