/*
 * Stand-in for a merged helper class under a renamed package ("app.drawing"): checkState is the
 * precondition check that fails with IllegalStateException when the expression is false.
 */
package app.drawing;

public final class DrawDataBuilder {
    private DrawDataBuilder() {
    }

    public static void checkState(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }
}
