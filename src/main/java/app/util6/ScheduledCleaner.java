package app.util6;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * Runs a task and then its cleaner on an executor, first after initialDelayMs and then every
 * periodMs. start() schedules once; later calls leave the running schedule alone.
 */
public final class ScheduledCleaner {
    private final ScheduledExecutorService executor;
    private final Runnable task;
    private final Runnable cleaner;
    private final long initialDelayMs;
    private final long periodMs;
    private ScheduledFuture<?> future;

    public ScheduledCleaner(ScheduledExecutorService executor, Runnable task, Runnable cleaner,
            long initialDelayMs, long periodMs) {
        this.executor = executor;
        this.task = task;
        this.cleaner = cleaner;
        this.initialDelayMs = initialDelayMs;
        this.periodMs = periodMs;
    }

    public synchronized void start() {
        if (future != null) {
            return;
        }
        future = executor.scheduleAtFixedRate(() -> {
            task.run();
            cleaner.run();
        }, initialDelayMs, periodMs, TimeUnit.MILLISECONDS);
    }

    public synchronized void stop() {
        if (future != null) {
            future.cancel(false);
            future = null;
        }
    }
}
