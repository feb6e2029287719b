/*
 * Stand-in for Compose's snapshot-backed float state (mutableFloatStateOf). No snapshot system
 * here: it is a plain holder.
 */
package snapshot;

public final class SnapshotFloatState {
    private float value;

    public SnapshotFloatState(float value) {
        this.value = value;
    }

    public float getFloatValue() {
        return value;
    }

    public void setFloatValue(float value) {
        this.value = value;
    }
}
