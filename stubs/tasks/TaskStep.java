/*
 * Stand-in for Play services' SuccessContinuation (renamed package "tasks"): the next step after
 * a task succeeds; here, loading the Crashlytics settings.
 */
package tasks;

public interface TaskStep {
    Task<Void> loadSettings(Object result);
}
