/*
 * Stand-in for WorkManager's retry result (renamed package "work"): the work was stopped and is to
 * run again later.
 */
package work;

public final class WorkStopResult {
    @Override
    public String toString() {
        return "Retry";
    }
}
