/*
 * Stand-in for Crashlytics' stack trace trimming strategy (renamed package "trim"): shortens a
 * stack trace before it goes into a report.
 */
package trim;

public interface TraceTrimmer {
    StackTraceElement[] trim(StackTraceElement[] stackTrace);
}
