/*
 * Stand-in for androidx.work's Operation.State.FAILURE (renamed package "operation"): the
 * operation failed with throwable.
 */
package operation;

import operationstate.OperationState;

public final class OperationFailure extends OperationState {
    public final Throwable throwable;

    public OperationFailure(Throwable throwable) {
        this.throwable = throwable;
    }

    public Throwable getThrowable() {
        return throwable;
    }
}
