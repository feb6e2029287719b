package app.crashlytics;

import app.reports.CrashReport;
import app.tasks.ReportCallback;
import events.ScheduleCallback;

/**
 * Hears the transport's answer for one report and settles the report's callback: with the error
 * when scheduling failed, else with the report. isTooFast says the report went out within two
 * seconds of the sender's start.
 */
public final class ReportCallbackAdapter implements ScheduleCallback {
    private final CrashlyticsReportSender sender;
    private final ReportCallback callback;
    private final boolean isTooFast;
    private final CrashReport report;

    public ReportCallbackAdapter(CrashlyticsReportSender sender, ReportCallback callback, boolean isTooFast,
            CrashReport report) {
        this.sender = sender;
        this.callback = callback;
        this.isTooFast = isTooFast;
        this.report = report;
    }

    @Override
    public void onSchedule(Exception error) {
        if (error != null) {
            callback.trySetException(error);
        } else {
            callback.trySetResult(report);
        }
    }
}
