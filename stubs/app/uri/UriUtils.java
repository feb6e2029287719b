/*
 * Stand-in for an image library's URI helper (renamed package app.uri): the scheme of a URI, or
 * null for none.
 */
package app.uri;

import android.net.Uri;

public final class UriUtils {
    private UriUtils() {
    }

    public static String schemeOf(Uri uri) {
        return uri == null ? null : uri.getScheme();
    }
}
