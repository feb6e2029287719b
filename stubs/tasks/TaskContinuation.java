/*
 * Stand-in for Play services' SuccessContinuation (renamed package tasks): makes the next task from
 * a finished task's result.
 */
package tasks;

public interface TaskContinuation {
    Task<?> then(Object result);
}
