/*
 * Stand-in for an obfuscated Kotlin standard library helper (kotlin.collections.a): the error for
 * an element an iteration did not expect, and string concatenation of a label and a number.
 */
package kotlin.collections;

import java.util.Iterator;

public final class a_2 {
    private a_2() {
    }

    public static IllegalStateException e(Iterator<?> iterator) {
        return new IllegalStateException("Unexpected element: " + iterator.next());
    }

    /** message followed by value: m(3, "type=") is "type=3". */
    public static String m(int value, String message) {
        return message + value;
    }

    /** label followed by the builder's text: q(" importance", "Missing required properties:"). */
    public static String q(StringBuilder text, String label) {
        return label + text;
    }

    /** The message in text, followed by a description of the view it concerns. */
    public static String n(Object view, StringBuilder text) {
        return text.append(" ").append(view).toString();
    }

    /** message followed by text: o("No match found for ", "x") is "No match found for x". */
    public static String o(String message, String text) {
        return message + text;
    }

    /** Logs message followed by value as a warning under tag. */
    public static void t(int value, String message, String tag) {
        android.util.Log.w(tag, message + value);
    }
}
