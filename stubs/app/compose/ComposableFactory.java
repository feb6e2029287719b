/*
 * Stand-in for Compose runtime's composableLambda (renamed package app.compose): block wrapped as a
 * composable lambda kept by the composer under key. The tree's composer calls composable blocks
 * directly and restarts none, so block is returned as it is.
 */
package app.compose;

public final class ComposableFactory {
    private ComposableFactory() {
    }

    public static Object composableLambda(int key, Object block, Object composer) {
        return block;
    }
}
