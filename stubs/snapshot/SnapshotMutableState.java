/*
 * Stand-in for Compose's snapshot-backed MutableState (mutableStateOf). No snapshot system here:
 * it is a plain holder, with the policy that says when a new value counts as a change.
 */
package snapshot;

import app.recomposer.BooleanState;
import runtime.MutationPolicy;

public final class SnapshotMutableState implements BooleanState {
    private Object value;
    private final MutationPolicy<Object> policy;

    public SnapshotMutableState(Object value) {
        this(value, MutationPolicy.Companion.getStructural());
    }

    public SnapshotMutableState(Object value, MutationPolicy<Object> policy) {
        this.value = value;
        this.policy = policy;
    }

    @Override
    public Object getValue() {
        return value;
    }

    @Override
    public void setValue(Object value) {
        this.value = value;
    }

    public MutationPolicy<Object> mutationPolicy() {
        return policy;
    }
}
