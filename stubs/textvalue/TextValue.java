/*
 * Stand-in for Compose's TextFieldValue in the selection code (renamed package "textvalue"): the
 * text and its selection, a TextRange packed into a long.
 */
package textvalue;

public class TextValue {
    public final String text;
    public final long selection;

    public TextValue(String text, long selection) {
        this.text = text;
        this.selection = selection;
    }
}
