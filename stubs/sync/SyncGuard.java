/*
 * Stand-in for Firebase datatransport's SynchronizationGuard (renamed package sync): runs store work
 * under its lock. The tree only passes it on.
 */
package sync;

public interface SyncGuard {
}
