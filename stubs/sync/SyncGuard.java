/*
 * Stand-in for Firebase datatransport's SynchronizationGuard (renamed package sync): runs store work
 * under its lock; execute(work) returns once the work has run.
 */
package sync;

public interface SyncGuard {
    void execute(Runnable work);
}
