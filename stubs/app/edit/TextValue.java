/*
 * Stand-in for Compose's TextFieldValue (renamed package app.edit): the text and the selection
 * (a packed TextRange).
 */
package app.edit;

public final class TextValue {
    public final String text;
    public final long selection;

    public TextValue(String text, long selection) {
        this.text = text;
        this.selection = selection;
    }

    public String getText() {
        return text;
    }

    public long getSelection() {
        return selection;
    }

    /** copy(): bit 1 of mask keeps the old text, bit 2 keeps the old selection. */
    public static TextValue copyWith(TextValue value, String text, long selection, int mask) {
        return new TextValue((mask & 1) != 0 ? value.text : text, (mask & 2) != 0 ? value.selection : selection);
    }
}
