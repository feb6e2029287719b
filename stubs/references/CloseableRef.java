/*
 * Stand-in for Fresco's CloseableReference (renamed package references): a value shared until it is
 * closed; after close() the reference is no longer valid.
 */
package references;

import java.io.Closeable;

public final class CloseableRef<T> implements Closeable {
    private T value;

    public CloseableRef(T value) {
        this.value = value;
    }

    public synchronized T get() {
        if (value == null) {
            throw new IllegalStateException("CloseableRef is closed");
        }
        return value;
    }

    public synchronized boolean isValid() {
        return value != null;
    }

    @Override
    public synchronized void close() {
        value = null;
    }

    /** Whether ref is there and not closed; null is allowed. */
    public static boolean isValid(CloseableRef<?> ref) {
        return ref != null && ref.isValid();
    }

    /** Closes the reference; null is allowed and ignored. */
    public static void closeSafely(CloseableRef<?> ref) {
        if (ref != null) {
            ref.close();
        }
    }
}
