// Stand-in for Compose's drag and drop node (renamed package draganddrop): its modifier node state,
// its drop-target children, the child that last took the drag and the current target.
package draganddrop

class DropTargetNode {
    val node = NodeState()
    val children = ArrayList<DropTargetNode>()
    var lastChild: Any? = null
    var target: Any? = null

    class NodeState {
        var isAttached: Boolean = false
    }
}
