/*
 * Stand-in for a renamed library helper (package "support"): as an instance it holds one value;
 * isConfigAllowed says whether a bitmap config may be used for a request. There are no hardware
 * bitmaps on this host, so HARDWARE is never allowed.
 */
package support;

import android.graphics.Bitmap;

public class SharedHelpers {
    public final Object value;

    public SharedHelpers(Object value) {
        this.value = value;
    }

    public static boolean isConfigAllowed(Object request, Bitmap.Config config) {
        return config != Bitmap.Config.HARDWARE;
    }
}
