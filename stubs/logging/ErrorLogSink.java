/*
 * Stand-in for a library's error log (renamed package "logging"): told of an error with a message.
 */
package logging;

public interface ErrorLogSink {
    void logError(String message, Throwable error);
}
