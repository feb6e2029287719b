/*
 * Stand-in for Compose's AnnotatedString: the plain text only (span styles are not kept).
 */
package androidx.compose.ui.text;

public class AnnotatedString {
    public final String text;

    public AnnotatedString(String text) {
        this.text = text;
    }

    @Override
    public String toString() {
        return text;
    }
}
