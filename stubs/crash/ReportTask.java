/*
 * Stand-in for Crashlytics' fatal-report task (crash is the renamed package): writes one uncaught
 * exception, with the time it happened, into the controller's reports of this session.
 */
package crash;

import app.crashreports.CrashReportController;
import crashsettings.ThreadInfo;
import java.util.concurrent.Callable;

public final class ReportTask implements Callable<Void> {
    private final CrashReportController controller;
    private final long timestampMillis;
    private final Throwable ex;
    private final Thread thread;

    // The settings only steer how reports are sent, which the controller does later.
    public ReportTask(CrashReportController controller, long timestampMillis, Throwable ex, Thread thread,
            ThreadInfo settings) {
        this.controller = controller;
        this.timestampMillis = timestampMillis;
        this.ex = ex;
        this.thread = thread;
    }

    @Override
    public Void call() {
        controller.addReport("fatal " + timestampMillis + " " + thread.getName() + ": " + ex);
        return null;
    }
}
