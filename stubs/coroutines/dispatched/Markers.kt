// Stand-in for kotlinx.coroutines' internal markers under a renamed package (coroutines.dispatched):
// CLAIMED is what a dispatched continuation holds while its reusable continuation is being claimed.
package coroutines.dispatched

object Markers {
    @JvmField
    val CLAIMED: Any = Any()
}
