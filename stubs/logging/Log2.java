/*
 * Stand-in for the crash reporter's logger (renamed package logging): one shared instance writing
 * to the Android log under its tag.
 */
package logging;

import android.util.Log;

public final class Log2 {
    public static final Log2 instance = new Log2("FirebaseCrashlytics");

    private final String tag;

    public Log2(String tag) {
        this.tag = tag;
    }

    public void d(String message) {
        if (Log.isLoggable(tag, Log.DEBUG)) {
            Log.d(tag, message);
        }
    }
}
