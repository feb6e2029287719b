/*
 * Stand-in for Play services' Tasks helpers (renamed package "taskutil"): a failed task, a task
 * finishing when all of several have (failed if any failed), and a blocking wait for a result.
 */
package taskutil;

import java.util.Collection;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import tasks.PendingTask;

public final class TaskUtils {
    private TaskUtils() {
    }

    public static PendingTask forException(Exception exception) {
        PendingTask task = new PendingTask();
        task.trySetException(exception);
        return task;
    }

    public static PendingTask whenAll(Collection<?> tasks) {
        PendingTask all = new PendingTask();
        if (tasks.isEmpty()) {
            all.trySetResult(null);
            return all;
        }
        AtomicInteger remaining = new AtomicInteger(tasks.size());
        AtomicReference<Exception> failure = new AtomicReference<>();
        for (Object item : tasks) {
            ((PendingTask) item).continueWith(Runnable::run, task -> {
                if (task.getException() != null) {
                    failure.compareAndSet(null, task.getException());
                }
                if (remaining.decrementAndGet() == 0) {
                    if (failure.get() != null) {
                        all.trySetException(new ExecutionException(failure.get()));
                    } else {
                        all.trySetResult(null);
                    }
                }
                return null;
            });
        }
        return all;
    }

    /** Blocks until the task completes; a failure is thrown as ExecutionException. */
    public static Object await(PendingTask task) throws ExecutionException, InterruptedException {
        waitFor(task);
        if (task.getException() != null) {
            throw new ExecutionException(task.getException());
        }
        return task.getResult();
    }

    private static void waitFor(PendingTask task) throws InterruptedException {
        Object signal = new Object();
        task.continueWith(Runnable::run, t -> {
            synchronized (signal) {
                signal.notifyAll();
            }
            return null;
        });
        synchronized (signal) {
            while (!task.isComplete()) {
                signal.wait();
            }
        }
    }
}
