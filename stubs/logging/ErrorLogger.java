/*
 * Stand-in for the session recording SDK's error logger (renamed package "logging"): writes each
 * error to the Android log under its tag.
 */
package logging;

import android.util.Log;

public class ErrorLogger implements ErrorLogSink {
    private final String tag;

    public ErrorLogger(String tag) {
        this.tag = tag;
    }

    @Override
    public void logError(String message, Throwable error) {
        Log.e(tag, message, error);
    }
}
