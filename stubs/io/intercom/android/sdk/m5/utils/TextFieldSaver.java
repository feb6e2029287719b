/*
 * Stand-in for Intercom's TextFieldSaver (io.intercom.android.sdk.m5.utils): saves a text field's
 * value across recreation. b is its save half: the text and the selection's two ends, as a list the
 * scope can keep.
 */
package io.intercom.android.sdk.m5.utils;

import java.util.Arrays;

import saver.SaveScope;
import textinput.EditableTextValue;

public final class TextFieldSaver {
    private TextFieldSaver() {
    }

    public static Object b(SaveScope scope, EditableTextValue value) {
        return Arrays.asList(value.text, value.selectionStart, value.selectionEnd);
    }
}
