/*
 * Stand-in for a media library's extractors factory (obfuscated package E2): e gives the extractors
 * to try for a stream.
 */
package E2;

import android.net.Uri;
import java.util.List;
import java.util.Map;

public interface p_2 {
    m[] e(Uri uri, Map<String, List<String>> responseHeaders);
}
