/*
 * Stand-in for crash reporting's tagged logger (renamed package "crashlog"): debug messages under
 * one tag.
 */
package crashlog;

import android.util.Log;

public class ErrorLogger {
    private final String tag;

    public ErrorLogger(String tag) {
        this.tag = tag;
    }

    public void log(String message) {
        Log.d(tag, message);
    }
}
