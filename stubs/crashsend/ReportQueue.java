/*
 * Stand-in for Crashlytics' report queue (renamed package "crashsend"): on-demand reports wait in
 * pending (at most capacity of them) and are sent one by one on the executor through the
 * transport; counters count the recorded and dropped ones.
 */
package crashsend;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

import crash.ReportWithSessionId;
import tasks.TaskSource;
import trim.TraceTrimmer;
import transportruntime.TransportRuntimeHolder;

public final class ReportQueue {
    /** At most this many on-demand reports wait at once. */
    private static final int DEFAULT_CAPACITY = 10;
    // Each waiting report adds this much to the delay before the next upload.
    private static final long DELAY_PER_PENDING_MS = 60_000L / DEFAULT_CAPACITY;

    /** Recorded and dropped on-demand reports. */
    public static final class Counters {
        public final AtomicInteger recorded = new AtomicInteger();
        public final AtomicInteger dropped = new AtomicInteger();
    }

    public final TransportRuntimeHolder.Transport transport;
    public final Object settings;
    public final TraceTrimmer onDemandCounter;
    public final List<ReportWithSessionId> pending = new ArrayList<>();
    public final Counters counters = new Counters();
    public final int capacity = DEFAULT_CAPACITY;
    public final ExecutorService executor = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "report-queue");
        thread.setDaemon(true);
        return thread;
    });

    public ReportQueue(TransportRuntimeHolder.Transport transport, Object settings, TraceTrimmer onDemandCounter) {
        this.transport = transport;
        this.settings = settings;
        this.onDemandCounter = onDemandCounter;
    }

    /** The wait before the next upload, growing with the pending reports. */
    public long computeDelay() {
        synchronized (pending) {
            return pending.size() * DELAY_PER_PENDING_MS;
        }
    }

    /** Sends the report through the transport and completes the source with it. */
    public void sendReport(ReportWithSessionId report, TaskSource completion) {
        transport.send(report.report);
        completion.trySetResult(report);
    }
}
