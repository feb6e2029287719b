package measurement;

import java.io.IOException;
import java.util.Map;

/**
 * Receives the outcome of a failed event upload: URL, HTTP status, I/O error, the undelivered
 * events and the response headers.
 */
public interface DeserializerHolderLegacy {
    void reportFailure(String url, int status, IOException exception, byte[] events, Map<?, ?> responseHeaders);
}
