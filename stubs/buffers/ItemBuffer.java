/*
 * Stand-in for a fixed-capacity item buffer (renamed package "buffers"): slots for up to capacity
 * items. The tree only builds one.
 */
package buffers;

public final class ItemBuffer {
    private final Object[] items;

    public ItemBuffer(int capacity) {
        items = new Object[capacity];
    }
}
