/*
 * Stand-in for Compose's MutableVector under its obfuscated member names (Compose is not served):
 * a growable array; c adds, o is the size, n the backing array, r whether it has items, j clears.
 */
package androidx.compose.runtime.collection;

import java.util.Arrays;

public final class MutableVector<T> {
    private Object[] content;
    private int size;

    public MutableVector(T[] initial) {
        this.content = initial;
    }

    public void c(T element) {
        if (size == content.length) {
            content = Arrays.copyOf(content, Math.max(16, size * 2));
        }
        content[size++] = element;
    }

    public int o() {
        return size;
    }

    public Object[] n() {
        return content;
    }

    public boolean r() {
        return size != 0;
    }

    public void j() {
        Arrays.fill(content, 0, size, null);
        size = 0;
    }

    /** Removes and returns the item at index; the items after it move down. */
    public T removeAt(int index) {
        @SuppressWarnings("unchecked")
        T removed = (T) content[index];
        System.arraycopy(content, index + 1, content, index, size - index - 1);
        content[--size] = null;
        return removed;
    }
}
