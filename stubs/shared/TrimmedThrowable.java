/*
 * Stand-in for Crashlytics' trimmed throwable (renamed package "shared"): a throwable's message,
 * class name and trimmed stack trace, with its cause trimmed the same way.
 */
package shared;

public final class TrimmedThrowable {
    public final String localizedMessage;
    public final String className;
    public final StackTraceElement[] stackTrace;
    public final TrimmedThrowable cause;

    public TrimmedThrowable(String localizedMessage, String className, StackTraceElement[] stackTrace,
            TrimmedThrowable cause) {
        this.localizedMessage = localizedMessage;
        this.className = className;
        this.stackTrace = stackTrace;
        this.cause = cause;
    }
}
