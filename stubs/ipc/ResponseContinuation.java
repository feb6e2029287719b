/*
 * Stand-in for the messaging library's reply reader (renamed package "ipc"): the reply bundle of a
 * finished request, or its failure.
 */
package ipc;

import tasks.Continuation;
import tasks.PendingTask;

public enum ResponseContinuation implements Continuation {
    INSTANCE;

    @Override
    public Object then(PendingTask task) throws Exception {
        if (task.getException() != null) {
            throw task.getException();
        }
        return task.getResult();
    }
}
