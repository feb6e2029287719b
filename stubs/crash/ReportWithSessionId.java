/*
 * Stand-in for Crashlytics' report with session id (renamed package "crash"): a report, the session
 * it belongs to and the file it was read from.
 */
package crash;

import java.io.File;

import report.CrashReport;

public final class ReportWithSessionId {
    public final CrashReport report;
    public final String sessionId;
    public final File file;

    public ReportWithSessionId(CrashReport report, String sessionId, File file) {
        this.report = report;
        this.sessionId = sessionId;
        this.file = file;
    }
}
