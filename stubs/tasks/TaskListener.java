/*
 * Stand-in for Play services' OnCompleteListener (renamed package "tasks"): told when a task
 * completes.
 */
package tasks;

public interface TaskListener {
    void onComplete(LocationRequest2 task);
}
