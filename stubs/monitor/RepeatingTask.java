/*
 * Stand-in for the session recorder's repeating task (renamed package "monitor"): once started,
 * runs the runnable on a thread of the factory after initialDelayMs and then every periodMs.
 */
package monitor;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

public final class RepeatingTask {
    private final ThreadFactory threadFactory;
    private final Runnable runnable;
    private final long initialDelayMs;
    private final long periodMs;
    private ScheduledExecutorService executor;

    /** owner is kept for the caller's bookkeeping only. */
    public RepeatingTask(ThreadFactory threadFactory, Runnable runnable, Object owner,
            long initialDelayMs, long periodMs) {
        this.threadFactory = threadFactory;
        this.runnable = runnable;
        this.initialDelayMs = initialDelayMs;
        this.periodMs = periodMs;
    }

    public synchronized void start() {
        if (executor != null) {
            return;
        }
        executor = Executors.newSingleThreadScheduledExecutor(threadFactory);
        executor.scheduleAtFixedRate(runnable, initialDelayMs, periodMs, TimeUnit.MILLISECONDS);
    }
}
