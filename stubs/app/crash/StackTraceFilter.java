/*
 * Stand-in for the crash reporter's stack trace trimming strategy (renamed package app.crash):
 * returns a stack trace no longer than the strategy allows.
 */
package app.crash;

public interface StackTraceFilter {
    StackTraceElement[] trimStackTrace(StackTraceElement[] traceElements);
}
