/*
 * Stand-in for androidx.work's Operation (renamed package "operation"): the states an enqueued
 * work operation goes through.
 */
package operation;

import operationstate.OperationState;

public interface WorkOperation {
    OperationState IN_PROGRESS = new OperationState();
    OperationSuccess SUCCESS = new OperationSuccess();
}
