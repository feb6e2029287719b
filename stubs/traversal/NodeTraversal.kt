// Stand-in for Compose's node traversal helpers (renamed package traversal): visits a drop target's
// descendants depth first; the visitor's TraversalAction decides whether children are visited or
// the traversal stops.
package traversal

import draganddrop.DropTargetNode
import modifier.TraversalAction

object NodeTraversal {
    @JvmStatic
    fun traverseDescendants(node: DropTargetNode, visitor: (Any?) -> Any?) {
        visit(node, visitor)
    }

    // Returns false once the visitor cancelled the traversal.
    private fun visit(node: DropTargetNode, visitor: (Any?) -> Any?): Boolean {
        for (child in node.children) {
            when (visitor(child)) {
                TraversalAction.CancelTraversal -> return false
                TraversalAction.SkipSubtreeAndContinueTraversal -> continue
                else -> if (!visit(child, visitor)) return false
            }
        }
        return true
    }
}
