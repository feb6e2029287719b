/*
 * Stand-in for Fresco's CloseableReference helpers (renamed package "references"): closes a
 * reference, ignoring null and swallowing the close's IOException.
 */
package references;

import java.io.Closeable;
import java.io.IOException;

public final class ReleasableReference {
    private ReleasableReference() {
    }

    public static void closeSafely(Object reference) {
        if (reference instanceof Closeable) {
            try {
                ((Closeable) reference).close();
            } catch (IOException ignored) {
                // A failed close leaves nothing for the caller to do.
            }
        }
    }
}
