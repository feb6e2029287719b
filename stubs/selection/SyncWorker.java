/*
 * Stand-in for a renamed Compose selection handler (package "selection"): receives each packed
 * offset a drag moves to.
 */
package selection;

public interface SyncWorker {
    void handleOffset(long offset);
}
