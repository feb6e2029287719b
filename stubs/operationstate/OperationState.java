/*
 * Stand-in for androidx.work's Operation.State (renamed package "operationstate"): the state of
 * an enqueued work operation; a plain instance means in progress.
 */
package operationstate;

public class OperationState {
}
