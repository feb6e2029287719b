/*
 * Stand-in for a serial executor's task wrapper (renamed package "executor"): task is the work,
 * owner the executor that runs tasks one after another; when a task ends, current is cleared under
 * lock and the owner's next task is scheduled.
 */
package executor;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

public class UtilTask {
    public final Object lock;
    public final Object task;
    public final Serial owner;
    public Object current;

    public UtilTask(Serial owner, Object task) {
        this.owner = owner;
        this.task = task;
        this.lock = owner.lock;
    }

    /** Runs the owner's next queued task, if any. */
    public void scheduleNext(Serial owner) {
        owner.scheduleNext();
    }

    /** Runs tasks one after another on an underlying executor. */
    public static class Serial implements Executor {
        final Object lock = new Object();
        private final ArrayDeque<Runnable> tasks = new ArrayDeque<>();
        private final Executor executor;
        private Runnable active;

        public Serial(Executor executor) {
            this.executor = executor;
        }

        @Override
        public void execute(Runnable command) {
            synchronized (lock) {
                tasks.add(command);
                if (active == null) {
                    scheduleNext();
                }
            }
        }

        void scheduleNext() {
            synchronized (lock) {
                active = tasks.poll();
                if (active != null) {
                    executor.execute(active);
                }
            }
        }
    }
}
