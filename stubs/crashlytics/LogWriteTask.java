/*
 * Stand-in for crash reporting's log write task (renamed package "crashlytics"): run on the
 * controller's background worker, it writes one message with its timestamp into the log.
 */
package crashlytics;

public class LogWriteTask implements Runnable {
    private final BreadcrumbHandler.Controller controller;
    private final long timestamp;
    private final String message;

    public LogWriteTask(BreadcrumbHandler.Controller controller, long timestamp, String message) {
        this.controller = controller;
        this.timestamp = timestamp;
        this.message = message;
    }

    @Override
    public void run() {
        controller.writeToLog(timestamp, message);
    }
}
