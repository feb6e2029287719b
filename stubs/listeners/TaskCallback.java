/*
 * Stand-in for Play services' failure listener (renamed package "listeners"): told why a task
 * failed.
 */
package listeners;

public interface TaskCallback {
    void onFailure(Exception exception);
}
