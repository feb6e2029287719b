/*
 * Stand-in for Fresco's CloseableReference (renamed package app.references): a value together
 * with what releases it (here the bitmap pool) and the handler told of a leaked reference. A
 * reference and its clones share the value; once the last of them is closed the value goes back
 * to the releaser, when that is a references.Releaser. A closed reference is no longer valid.
 */
package app.references;

import java.io.Closeable;

public final class CloseableReference<T> implements Closeable {
    /** The value, its releaser and how many open references share them. */
    private static final class Shared<T> {
        final T value;
        final Object releaser;
        int count = 1;

        Shared(T value, Object releaser) {
            this.value = value;
            this.releaser = releaser;
        }
    }

    private final Shared<T> shared;
    private final Object leakHandler;
    private boolean closed;

    private CloseableReference(Shared<T> shared, Object leakHandler) {
        this.shared = shared;
        this.leakHandler = leakHandler;
    }

    public static <T> CloseableReference<T> of(T value, Object releaser, Object leakHandler) {
        return new CloseableReference<>(new Shared<>(value, releaser), leakHandler);
    }

    public synchronized T get() {
        if (closed) {
            throw new IllegalStateException("CloseableReference is closed");
        }
        return shared.value;
    }

    public synchronized boolean isValid() {
        return !closed;
    }

    /** Another reference to the same value; this one must still be valid. */
    @Override
    public synchronized CloseableReference<T> clone() {
        if (closed) {
            throw new IllegalStateException("CloseableReference is closed");
        }
        synchronized (shared) {
            shared.count++;
        }
        return new CloseableReference<>(shared, leakHandler);
    }

    @Override
    public void close() {
        synchronized (this) {
            if (closed) {
                return;
            }
            closed = true;
        }
        boolean last;
        synchronized (shared) {
            last = --shared.count == 0;
        }
        if (last && shared.releaser instanceof references.Releaser) {
            ((references.Releaser) shared.releaser).release(shared.value);
        }
    }

    public static boolean isValid(CloseableReference<?> reference) {
        return reference != null && reference.isValid();
    }

    /** A clone of a valid reference; null for null or a closed one. */
    public static <T> CloseableReference<T> cloneOrNull(CloseableReference<T> reference) {
        return isValid(reference) ? reference.clone() : null;
    }

    /** Closes the reference; null is allowed and ignored. */
    public static void closeSafely(CloseableReference<?> reference) {
        if (reference != null) {
            reference.close();
        }
    }
}
