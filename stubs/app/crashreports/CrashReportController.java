/*
 * Stand-in for Crashlytics' CrashlyticsController (Firebase is not served; renamed package): crash
 * reports written in earlier sessions wait in a queue; prepareReports finalizes them and the reporting
 * coordinator sends them. With no Crashlytics backend, a sent report is only taken off the queue.
 */
package app.crashreports;

import app.tasks.TaskImpl;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class CrashReportController {
    private final List<String> openReports = new ArrayList<>();
    private final ReportingCoordinator reportingCoordinator = new ReportingCoordinator();
    private final TaskImpl unsentReportsHandled = new TaskImpl();
    // The controller's background worker: report writing runs one task at a time, on a daemon
    // thread so it never keeps the process alive.
    private final ExecutorService settingsProvider = Executors.newSingleThreadExecutor(task -> {
        Thread thread = new Thread(task, "crash-report-worker");
        thread.setDaemon(true);
        return thread;
    });

    /** Records a crash report of the current session; it is sent once prepared. */
    public synchronized void addReport(String report) {
        openReports.add(report);
    }

    public ExecutorService getSettingsProvider() {
        return settingsProvider;
    }

    public ReportingCoordinator getReportingCoordinator() {
        return reportingCoordinator;
    }

    public TaskImpl getUnsentReportsHandled() {
        return unsentReportsHandled;
    }

    /** Finalizes the open reports: they move to the coordinator's queue of reports to send. */
    public static void prepareReports(CrashReportController controller) {
        synchronized (controller) {
            controller.reportingCoordinator.enqueue(controller.openReports);
            controller.openReports.clear();
        }
    }

    public static final class ReportingCoordinator {
        private final List<String> queued = new ArrayList<>();

        synchronized void enqueue(List<String> reports) {
            queued.addAll(reports);
        }

        /** Sends the queued reports on the executor, tagged with the app-quality session id if any. */
        public void sendReports(Executor executor, String appQualitySessionId) {
            executor.execute(() -> {
                synchronized (this) {
                    queued.clear();
                }
            });
        }
    }
}
