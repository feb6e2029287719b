/*
 * Stand-in for Play services' task Continuation (renamed package "tasks"): work run on a finished
 * task, whose return value (or thrown exception) becomes the next task's outcome.
 */
package tasks;

public interface Continuation {
    Object then(PendingTask task) throws Exception;
}
