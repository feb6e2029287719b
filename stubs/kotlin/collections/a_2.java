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
}
