/*
 * Stand-in for one of Crashlytics' merged runnable classes (renamed package "work"): the kind the
 * tree makes (22) sends one report through its queue and completes the source with it.
 */
package work;

import crash.ReportWithSessionId;
import crashsend.ReportQueue;
import tasks.TaskSource;

public final class ReportSendRunnable implements Runnable {
    public final int kind;
    private final ReportQueue queue;
    private final ReportWithSessionId report;
    private final TaskSource completion;
    private final boolean urgent;

    public ReportSendRunnable(int kind, ReportQueue queue, ReportWithSessionId report, TaskSource completion,
            boolean urgent) {
        this.kind = kind;
        this.queue = queue;
        this.report = report;
        this.completion = completion;
        this.urgent = urgent;
    }

    @Override
    public void run() {
        queue.sendReport(report, completion);
    }
}
