/*
 * Stand-in for androidx.work's Operation.State.SUCCESS (renamed package "operation"): the
 * operation finished.
 */
package operation;

import operationstate.OperationState;

public final class OperationSuccess extends OperationState {
}
