/*
 * Stand-in for React Native's logger facade (FLog, renamed package logging): messages go to the
 * Android log.
 */
package logging;

import android.util.Log;

public final class ReactLogger {
    private ReactLogger() {
    }

    public static void logWarn(String tag, String message) {
        Log.w(tag, message);
    }

    public static void logError(String tag, String message) {
        Log.e(tag, message);
    }
}
