/*
 * Stand-in for the session recorder's log level constants (renamed package "errorlog"), numbered
 * from 1 as its int enums are.
 */
package errorlog;

public final class ErrorLogSink {
    public static final int DEFAULT = 1;

    private ErrorLogSink() {
    }
}
