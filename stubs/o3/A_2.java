// Stand-in for a navigation library's destination helpers (obfuscated package o3): b gives a
// destination followed by each graph above it.
package o3;

import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public final class A_2 {
    private A_2() {
    }

    public static Sequence<D_2> b(D_2 destination) {
        return SequencesKt.generateSequence(destination, d -> d.parent);
    }
}
