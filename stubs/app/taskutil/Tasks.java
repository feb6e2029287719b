/*
 * Stand-in for Play services' Tasks (renamed package): makes tasks that are already complete.
 */
package app.taskutil;

import app.tasks.TaskImpl;

public final class Tasks {
    private Tasks() {
    }

    public static TaskImpl forResult(Object result) {
        TaskImpl task = new TaskImpl();
        task.trySetResult(result);
        return task;
    }
}
