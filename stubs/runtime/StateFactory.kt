// Stand-in for Compose's mutableStateOf (renamed package runtime): a state holding value, which
// keeps a new value only when the policy says it differs.
package runtime

import snapshot.SnapshotState

object StateFactory {
    @JvmStatic
    fun <T> mutableStateOf(value: T, policy: SnapshotMutationPolicy<T>): MutableState<T> = State(value, policy)

    private class State<T>(initial: T, private val policy: SnapshotMutationPolicy<T>) :
        MutableState<T>, MutableValueHolder, SnapshotState {
        private var current: T = initial

        override var value: T
            get() = current
            set(newValue) {
                if (!policy.equivalent(current, newValue)) current = newValue
            }

        override fun policy(): SnapshotMutationPolicy<*> = policy
    }
}
