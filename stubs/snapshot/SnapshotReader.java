/*
 * Stand-in for a renamed Compose snapshot reader (package "snapshot"): reads its source on demand.
 */
package snapshot;

public final class SnapshotReader {
    public final SnapshotSource source;

    public SnapshotReader(SnapshotSource source) {
        this.source = source;
    }

    public Object read() {
        return source.read();
    }
}
