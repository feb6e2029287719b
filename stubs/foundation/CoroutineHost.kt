/*
 * Stand-in for a renamed Compose scrollable node (package "foundation"): a modifier node that scrolls
 * its content by a distance, launched in the node's coroutine scope.
 */
package foundation

import modifier.ModifierNode

abstract class CoroutineHost : ModifierNode() {
    abstract fun scrollBy(x: Float, y: Float)
}
