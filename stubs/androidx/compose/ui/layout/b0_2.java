/*
 * Stand-in for an obfuscated Compose class (androidx.compose.ui.layout.b0, a precomposed slot's
 * handle): dispose releases the precomposed content.
 */
package androidx.compose.ui.layout;

public class b0_2 {
    private boolean disposed;

    public void dispose() {
        disposed = true;
    }

    public boolean isDisposed() {
        return disposed;
    }
}
