/*
 * Stand-in for Crashlytics' event log (renamed package "report"): the log text attached to an
 * event.
 */
package report;

public final class LogInfo {
    public final String content;

    public LogInfo(String content) {
        this.content = content;
    }
}
