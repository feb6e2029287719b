/*
 * Stand-in for Play services' success listener (renamed package "listeners"): told a task's
 * result.
 */
package listeners;

public interface TaskListener {
    void onSuccess(Object result);
}
