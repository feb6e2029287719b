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

    public boolean trySetException(Exception exception) {
        return task.trySetException(exception);
    }
}
