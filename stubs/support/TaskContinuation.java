/*
 * Stand-in for one of the Play services merged continuation classes (renamed package "support"):
 * its kind selects the role. The kind the tree makes (20, chaining a helper's result) hands the
 * finished task's result on unchanged; a failure propagates.
 */
package support;

import tasks.Continuation;
import tasks.PendingTask;

public final class TaskContinuation implements Continuation {
    public final int kind;
    public final Object target;

    public TaskContinuation(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object then(PendingTask task) throws Exception {
        if (task.getException() != null) {
            throw task.getException();
        }
        return task.getResult();
    }
}
