/*
 * Stand-in for WorkManager's serial executor (renamed package "execution"): tasks run one after
 * another on the executor it wraps; scheduleNext hands it the next queued task once one is done.
 */
package execution;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

public class ScheduledTask {
    private final Executor executor;
    private final ArrayDeque<Runnable> tasks = new ArrayDeque<>();

    public ScheduledTask(Executor executor) {
        this.executor = executor;
    }

    public synchronized void add(Runnable task) {
        tasks.add(task);
    }

    public synchronized void scheduleNext() {
        Runnable next = tasks.poll();
        if (next != null) {
            executor.execute(next);
        }
    }
}
