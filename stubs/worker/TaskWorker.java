/*
 * Stand-in for Fresco's ConstrainedExecutorService (renamed package worker): runs the queued tasks
 * on an executor with at most maxWorkers workers at once; each worker runs one task and hands on.
 */
package worker;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.atomic.AtomicInteger;

public class TaskWorker {
    public static int maxWorkers = 1;

    public final String name;
    public final BlockingQueue<Runnable> workQueue = new LinkedBlockingQueue<>();
    public final AtomicInteger pendingWorkers = new AtomicInteger();
    private final Executor executor;
    // The worker: runs one queued task and hands on.
    private final Runnable worker = new app.dispatch.DispatchTask(19, this);

    public TaskWorker(String name, Executor executor) {
        this.name = name;
        this.executor = executor;
    }

    /** Starts another worker while fewer than maxWorkers run. */
    public void runNext() {
        int running = pendingWorkers.get();
        while (running < maxWorkers) {
            if (pendingWorkers.compareAndSet(running, running + 1)) {
                executor.execute(worker);
                return;
            }
            running = pendingWorkers.get();
        }
    }
}
