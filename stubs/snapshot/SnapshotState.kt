// Stand-in for Compose's SnapshotMutableState (renamed package snapshot): a state with the policy
// deciding when a new value is a change.
package snapshot

import runtime.SnapshotMutationPolicy

interface SnapshotState {
    fun policy(): SnapshotMutationPolicy<*>
}
