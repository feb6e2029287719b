/*
 * Stand-in for the media library's growable long array (renamed package "collections"): a list of
 * primitive longs, used for the cue times and cluster positions of a Matroska stream.
 */
package collections;

import java.util.Arrays;

public final class GrowableLongArray {

    private long[] values = new long[32];
    private int size;

    public void add(long value) {
        if (size == values.length) {
            values = Arrays.copyOf(values, size * 2);
        }
        values[size++] = value;
    }

    public int size() {
        return size;
    }

    public long get(int index) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("Invalid index " + index + ", size is " + size);
        }
        return values[index];
    }
}
