/*
 * Stand-in for Compose's snapshot-backed int state (mutableIntStateOf). No snapshot system here:
 * it is a plain holder.
 */
package snapshot;

public final class SnapshotIntState {
    private int value;

    public SnapshotIntState(int value) {
        this.value = value;
    }

    public int getIntValue() {
        return value;
    }

    public void setIntValue(int value) {
        this.value = value;
    }
}
