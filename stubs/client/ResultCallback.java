/*
 * Stand-in for a Play services result callback (renamed package client): the task completion a
 * registered request settles, and the step run when it is removed.
 */
package client;

import tasks.TaskSource;

public final class ResultCallback {
    private final TaskSource completion;
    private final Object onRemoved;

    public ResultCallback(TaskSource completion, Object onRemoved) {
        this.completion = completion;
        this.onRemoved = onRemoved;
    }

    public TaskSource getCompletion() {
        return completion;
    }

    public Object getOnRemoved() {
        return onRemoved;
    }
}
