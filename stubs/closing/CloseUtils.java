/*
 * Stand-in for the image library's Closeables (renamed package "closing"): closes a closeable if
 * there is one, letting an IOException through to the caller.
 */
package closing;

import java.io.Closeable;
import java.io.IOException;

public final class CloseUtils {
    private CloseUtils() {
    }

    public static void close(Closeable closeable) throws IOException {
        if (closeable != null) {
            closeable.close();
        }
    }
}
