/*
 * Stand-in for Compose's TextFieldValue (renamed package "textinput"): the edited text and its
 * selection, a TextRange packed into a long (start in the high 32 bits, end in the low 32).
 */
package textinput;

import androidx.compose.ui.text.AnnotatedString;

public class ScreenTransform {
    public final AnnotatedString annotatedString;
    public final long selection;

    public ScreenTransform(AnnotatedString annotatedString, long selection) {
        this.annotatedString = annotatedString;
        this.selection = selection;
    }

    // The edited text, read as `text` by part of the callers.
    public AnnotatedString getText() {
        return annotatedString;
    }
}
