/*
 * Stand-in for WorkManager's WorkerWrapper (renamed package "execution"): the run of one worker;
 * future is the worker's result as it will be set.
 */
package execution;

import futures.FutureTask;

public class WorkerWrapper {
    public final ForegroundWorker worker;
    public final FutureTask<Object> future = new FutureTask<>();

    public WorkerWrapper(ForegroundWorker worker) {
        this.worker = worker;
    }

    /** A worker that may run in the foreground: what it shows while it does. */
    public interface ForegroundWorker {
        java.util.concurrent.Future<Object> getForegroundInfoAsync();
    }
}
