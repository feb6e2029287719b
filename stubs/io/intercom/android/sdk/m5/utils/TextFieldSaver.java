/*
 * Stand-in for Intercom's TextFieldSaver (io.intercom.android.sdk.m5.utils): saves a text field's
 * value across recreation. b is its save half: the text and the selection's two ends, as a list the
 * scope can keep; a is its restore half, which rebuilds the value from that list.
 */
package io.intercom.android.sdk.m5.utils;

import java.util.Arrays;
import java.util.List;

import saver.SaveScope;
import textinput.EditableTextValue;

public final class TextFieldSaver {
    private TextFieldSaver() {
    }

    public static Object b(SaveScope scope, EditableTextValue value) {
        return Arrays.asList(value.text, value.selectionStart, value.selectionEnd);
    }

    public static EditableTextValue a(List<?> saved) {
        return new EditableTextValue((String) saved.get(0), (Integer) saved.get(1), (Integer) saved.get(2));
    }
}
