/*
 * Stand-in for a renamed library's runnable that may throw (package "tasks"): one task to run.
 */
package tasks;

public interface ThrowingRunnable {
    void invoke() throws Exception;
}
