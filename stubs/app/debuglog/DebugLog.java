/*
 * Stand-in for the scanning SDK's debug logger (renamed package app.debuglog): debug messages go to
 * the Android log under the SDK's tag.
 */
package app.debuglog;

import android.util.Log;

public final class DebugLog {
    private DebugLog() {
    }

    public static void debug(String message) {
        Log.d("sdc-core", message);
    }
}
