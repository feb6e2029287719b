/*
 * Stand-in for Play services' Continuation as media.codec.MeasurementSpec implements it (renamed
 * package "tasks"; the first commit names it TaskContinuation, the name DalnoBexCallback's
 * SuccessContinuation holds): work run on a finished task, whose return value is the next result.
 */
package tasks;

public interface TaskCompletion {
    Object then(LocationRequest2 task);
}
