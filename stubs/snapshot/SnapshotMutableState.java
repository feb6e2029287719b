/*
 * Stand-in for Compose's snapshot-backed MutableState (mutableStateOf). No snapshot system here:
 * it is a plain holder.
 */
package snapshot;

public final class SnapshotMutableState {
    private Object value;

    public SnapshotMutableState(Object value) {
        this.value = value;
    }

    public Object getValue() {
        return value;
    }

    public void setValue(Object value) {
        this.value = value;
    }
}
