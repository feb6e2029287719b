/*
 * Stand-in for an obfuscated Kotlin standard library helper (kotlin.collections.a): the error for
 * an element an iteration did not expect.
 */
package kotlin.collections;

import java.util.Iterator;

public final class a_2 {
    private a_2() {
    }

    public static IllegalStateException e(Iterator<?> iterator) {
        return new IllegalStateException("Unexpected element: " + iterator.next());
    }
}
