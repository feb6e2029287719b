/*
 * Stand-in for crash reporting's breadcrumb handler (renamed package "crashlytics"): it writes
 * breadcrumbs into the log of the crash reporter core it belongs to. The core knows when it
 * started (log timestamps are relative to that) and its controller, whose background worker does
 * the file work one task at a time; the log here is kept in memory.
 */
package crashlytics;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class BreadcrumbHandler {
    public final Core core;

    public BreadcrumbHandler(Core core) {
        this.core = core;
    }

    /** The crash reporter core: its start time in ms and its controller. */
    public static class Core {
        public final long startTime;
        public final Controller controller;

        public Core(long startTime, Controller controller) {
            this.startTime = startTime;
            this.controller = controller;
        }
    }

    /** The controller: its background worker and the log its tasks write to. */
    public static class Controller {
        public final ExecutorService backgroundWorker = Executors.newSingleThreadExecutor(r -> {
            Thread thread = new Thread(r, "crashlytics-background-worker");
            thread.setDaemon(true);
            return thread;
        });
        private final List<String> log = new ArrayList<>();

        /** Appends one line, its timestamp (ms since the core started) then the message. */
        public synchronized void writeToLog(long timestamp, String message) {
            log.add(timestamp + " " + message);
        }

        public synchronized List<String> getLog() {
            return new ArrayList<>(log);
        }
    }
}
