/*
 * Stand-in for Compose's TextFieldValue as the edit commands see it (renamed package app.edit):
 * the same value as textinput.ScreenTransform, the text and its packed selection.
 */
package app.edit;

import androidx.compose.ui.text.AnnotatedString;

public class ScreenTransform extends textinput.ScreenTransform {
    public ScreenTransform(AnnotatedString annotatedString, long selection) {
        super(annotatedString, selection);
    }
}
