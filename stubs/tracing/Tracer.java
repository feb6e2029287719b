/*
 * Stand-in for a session recorder's tracer (renamed package tracing): sections are opened and
 * closed around work, and errors are logged.
 */
package tracing;

import android.util.Log;

public class Tracer {
    private final String tag;

    public Tracer(String tag) {
        this.tag = tag;
    }

    public void start(Object token) {
        Log.v(tag, "start " + token);
    }

    public void end(Object token) {
        Log.v(tag, "end " + token);
    }

    public void error(String message, Throwable throwable) {
        Log.e(tag, message, throwable);
    }
}
