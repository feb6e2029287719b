/*
 * Stand-in for Compose's vector helpers (renamed package "vectors"): removeLast takes off the item
 * added last; count says how many, and the item taken last is returned.
 */
package vectors;

import androidx.compose.runtime.collection.MutableVector;

public final class VectorOps {
    private VectorOps() {
    }

    public static Object removeLast(int count, MutableVector<?> vector) {
        Object last = null;
        for (int i = 0; i < count; i++) {
            last = vector.removeAt(vector.o() - 1);
        }
        return last;
    }
}
