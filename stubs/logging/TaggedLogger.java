/*
 * Stand-in for the session recorder's tagged logger (renamed package "logging"): writes each
 * message to android.util.Log under its tag.
 */
package logging;

import android.util.Log;

public final class TaggedLogger implements Logger {
    private final String tag;

    public TaggedLogger(String tag) {
        this.tag = tag;
    }

    @Override
    public void verbose(String message) {
        Log.v(tag, message);
    }

    @Override
    public void debug(String message) {
        Log.d(tag, message);
    }

    @Override
    public void warn(String message) {
        Log.w(tag, message);
    }

    @Override
    public void error(String message) {
        Log.e(tag, message);
    }

    @Override
    public void exception(String message, Throwable error) {
        Log.e(tag, message, error);
    }

    public void info(String message) {
        Log.i(tag, message);
    }

    public void error(String message, Throwable error) {
        Log.e(tag, message, error);
    }
}
