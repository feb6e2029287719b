/*
 * Stand-in for Compose's MutableVector under its obfuscated member names (Compose is not served):
 * a growable array; c adds, o is the size, n the backing array, r whether it has items, j clears.
 * add and remove under their own names, and iteration over the items in order.
 */
package androidx.compose.runtime.collection;

import java.util.Arrays;

public final class MutableVector<T> implements Iterable<T> {
    // The stability flags the Compose compiler gives the class: it is mutable, so unstable.
    public static final int $stable = 8;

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

    public boolean add(T element) {
        c(element);
        return true;
    }

    /** Removes the first item equal to element; whether there was one. */
    public boolean remove(T element) {
        for (int i = 0; i < size; i++) {
            if (java.util.Objects.equals(content[i], element)) {
                removeAt(i);
                return true;
            }
        }
        return false;
    }

    @Override
    @SuppressWarnings("unchecked")
    public java.util.Iterator<T> iterator() {
        return (java.util.Iterator<T>) Arrays.asList(content).subList(0, size).iterator();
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
