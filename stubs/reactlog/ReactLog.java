/*
 * Stand-in for React Native's logger (renamed package "reactlog"): writes to android.util.Log.
 */
package reactlog;

import android.util.Log;

public final class ReactLog {
    private ReactLog() {
    }

    public static void warn(String tag, String message) {
        Log.w(tag, message);
    }
}
