/*
 * Stand-in for Play services' TaskCompletionSource (renamed package "tasks"): the side that
 * completes its task.
 */
package tasks;

public final class TaskSource {
    public final PendingTask task = new PendingTask();

    public boolean trySetResult(Object result) {
        return task.trySetResult(result);
    }

    /** Completes the task with the result; a task already completed throws IllegalStateException. */
    public void setResult(Object result) {
        if (!task.trySetResult(result)) {
            throw new IllegalStateException("Task is already complete");
        }
    }

    public boolean trySetException(Exception exception) {
        return task.trySetException(exception);
    }
}
