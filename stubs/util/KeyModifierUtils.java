/*
 * Stand-in for Kotlin's compareValues (kotlin.comparisons, renamed package "util"): compares two
 * nullable Comparables, null first. Hands on to the standard library.
 */
package util;

import kotlin.comparisons.ComparisonsKt;

public final class KeyModifierUtils {
    private KeyModifierUtils() {
    }

    public static <T extends Comparable<?>> int compareValues(T a, T b) {
        return ComparisonsKt.compareValues(a, b);
    }
}
