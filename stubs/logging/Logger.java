/*
 * Stand-in for the session recorder's logger (renamed package "logging"): messages by level.
 */
package logging;

public interface Logger {
    void verbose(String message);

    void debug(String message);

    void warn(String message);

    void error(String message);

    void exception(String message, Throwable error);

    // FLog-style warning: the format filled with args, logged under tag.
    static void warn(String tag, String format, Object... args) {
        android.util.Log.w(tag, String.format(java.util.Locale.ROOT, format, args));
    }
}
