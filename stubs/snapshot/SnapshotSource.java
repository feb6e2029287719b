/*
 * Stand-in for a renamed Compose snapshot value source (package "snapshot"): read gives its value now.
 */
package snapshot;

public interface SnapshotSource {
    Object read();
}
