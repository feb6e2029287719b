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
}
