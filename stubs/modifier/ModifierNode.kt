// Stand-in for Compose's Modifier.Node (package renamed to "modifier"): one node of a modifier
// chain. It owns the coroutine scope its work is launched in (made on first use, on the main
// thread) and says whether changes to it invalidate it on their own.
package modifier

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

abstract class ModifierNode {
    private var scope: CoroutineScope? = null

    fun coroutineScope(): CoroutineScope =
        scope ?: CoroutineScope(Dispatchers.Main.immediate + Job()).also { scope = it }

    open fun shouldAutoInvalidate(): Boolean = true

    /** This node itself: the node a modifier element stands for. */
    val node: ModifierNode
        get() = this

    /** Whether the node is attached to a layout node. */
    @JvmField
    var isAttached: Boolean = false

    /** The next node of the chain, toward the content. */
    @JvmField
    var child: ModifierNode? = null

    /** The kinds of node this one is (bit flags, 0x400 a focus target)... */
    @JvmField
    var kinds: Int = 0

    /** ...and the kinds of this node and all nodes after it in the chain. */
    @JvmField
    var aggregateKinds: Int = 0
}
