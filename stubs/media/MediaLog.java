/*
 * Stand-in for the media library's log (renamed package "media"): warnings go to android.util.Log.
 */
package media;

import android.util.Log;

public final class MediaLog {
    private MediaLog() {
    }

    public static void warn(String tag, String message) {
        Log.w(tag, message);
    }
}
