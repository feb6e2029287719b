/*
 * Stand-in for WorkManager's StopWorkRunnable (renamed package): stops the work started with a
 * token, for a stop reason.
 */
package app.workutil;

import app.work.Processor;
import app.work.TaskIdHolder;

public class StopWorkRunnable implements Runnable {
    private final Processor processor;
    private final TaskIdHolder token;
    private final int reason;

    public StopWorkRunnable(Processor processor, TaskIdHolder token, boolean stopInForeground, int reason) {
        this.processor = processor;
        this.token = token;
        this.reason = reason;
    }

    @Override
    public void run() {
        // The processor keeps foreground and background work alike, so both are stopped the same way.
        processor.stopWork(token, reason);
    }
}
