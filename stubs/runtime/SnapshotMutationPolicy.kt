// Stand-in for Compose's SnapshotMutationPolicy (renamed package runtime): when two values count
// as the same, so setting one over the other is no change.
package runtime

fun interface SnapshotMutationPolicy<T> {
    fun equivalent(a: T, b: T): Boolean
}
