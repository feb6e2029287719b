/*
 * Stand-in for Compose's SnapshotMutationPolicy (renamed package "runtime"): says whether two values
 * of a state count as the same, so writing an equivalent value is no change.
 */
package runtime

fun interface MutationPolicy<T> {
    fun equivalent(a: T, b: T): Boolean

    companion object {
        /** Values are the same when they are equal. */
        @JvmStatic
        val structural: MutationPolicy<Any?> = MutationPolicy { a, b -> a == b }
    }
}
