/*
 * Stand-in for androidx.collection's ScatterSet under its obfuscated name (package x): elements in
 * slots (b) with one metadata byte per slot in a (8 per long; 0x80 marks an empty slot, a byte
 * below 0x80 an occupied one; a last word of 0xFF bytes ends the table).
 */
package x;

import java.util.Arrays;

public class V {
    static final long EMPTY_GROUP = 0x8080808080808080L;

    public long[] a;
    public Object[] b;

    public V(int capacity) {
        int slots = Math.max(8, (capacity + 7) / 8 * 8);
        b = new Object[slots];
        a = new long[slots / 8 + 1];
        Arrays.fill(a, EMPTY_GROUP);
        a[a.length - 1] = -1L;
    }

    /** Whether the slot holds an element. */
    boolean isOccupied(int slot) {
        return ((a[slot >> 3] >>> ((slot & 7) * 8)) & 0xffL) < 0x80L;
    }

    void setMetadata(int slot, long value) {
        int shift = (slot & 7) * 8;
        a[slot >> 3] = (a[slot >> 3] & ~(0xffL << shift)) | ((value & 0xffL) << shift);
    }
}
