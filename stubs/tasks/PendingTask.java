/*
 * Stand-in for Play services' Task (renamed package "tasks"): a result or an exception that
 * arrives once; continuations run on their executor when it does (at once if it already has).
 */
package tasks;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public class PendingTask {
    private final Object lock = new Object();
    private final List<Runnable> whenComplete = new ArrayList<>();
    private boolean complete;
    private Object result;
    private Exception exception;

    public boolean isComplete() {
        synchronized (lock) {
            return complete;
        }
    }

    public boolean isSuccessful() {
        synchronized (lock) {
            return complete && exception == null;
        }
    }

    /** The result; throws IllegalStateException before completion, and wraps a failure. */
    public Object getResult() {
        synchronized (lock) {
            if (!complete) {
                throw new IllegalStateException("Task is not yet complete");
            }
            if (exception != null) {
                throw new RuntimeException(exception);
            }
            return result;
        }
    }

    public Exception getException() {
        synchronized (lock) {
            return exception;
        }
    }

    public boolean trySetResult(Object value) {
        return complete(value, null);
    }

    public boolean trySetException(Exception error) {
        return complete(null, error);
    }

    private boolean complete(Object value, Exception error) {
        List<Runnable> toRun;
        synchronized (lock) {
            if (complete) {
                return false;
            }
            complete = true;
            result = value;
            exception = error;
            lock.notifyAll();
            toRun = new ArrayList<>(whenComplete);
            whenComplete.clear();
        }
        for (Runnable runnable : toRun) {
            runnable.run();
        }
        return true;
    }

    private void onComplete(Executor executor, Runnable runnable) {
        Runnable dispatch = () -> executor.execute(runnable);
        synchronized (lock) {
            if (!complete) {
                whenComplete.add(dispatch);
                return;
            }
        }
        dispatch.run();
    }

    public PendingTask continueWith(Executor executor, Continuation continuation) {
        PendingTask next = new PendingTask();
        onComplete(executor, () -> {
            try {
                next.trySetResult(continuation.then(this));
            } catch (Exception e) {
                next.trySetException(e);
            }
        });
        return next;
    }

    /** Like continueWith, but the continuation returns a task whose outcome the next task takes. */
    public PendingTask continueWithTask(Executor executor, Continuation continuation) {
        PendingTask next = new PendingTask();
        onComplete(executor, () -> {
            try {
                PendingTask inner = (PendingTask) continuation.then(this);
                if (inner == null) {
                    next.trySetException(new NullPointerException("Continuation returned null"));
                    return;
                }
                inner.onComplete(Runnable::run, () -> {
                    if (inner.getException() != null) {
                        next.trySetException(inner.getException());
                    } else {
                        next.trySetResult(inner.result);
                    }
                });
            } catch (Exception e) {
                next.trySetException(e);
            }
        });
        return next;
    }
}
