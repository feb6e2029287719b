/*
 * Stand-in for Fresco's CloseableReference (renamed package app.references): a value together
 * with what releases it (here the bitmap pool) and the handler told of a leaked reference.
 */
package app.references;

public final class CloseableReference<T> {
    private final T value;
    private final Object releaser;
    private final Object leakHandler;

    private CloseableReference(T value, Object releaser, Object leakHandler) {
        this.value = value;
        this.releaser = releaser;
        this.leakHandler = leakHandler;
    }

    public static <T> CloseableReference<T> of(T value, Object releaser, Object leakHandler) {
        return new CloseableReference<>(value, releaser, leakHandler);
    }
}
