// Stand-in for Compose's node traversal helpers (Compose is not served): the nearest ancestor with a
// traverse key, and a node's layout coordinates.
package androidx.compose.ui.node

import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutCoordinates

/** The nearest node above this one whose traverse key is key, or null. */
fun Modifier.Node.findNearestAncestor(key: Any?): TraversableNode? {
    var node = parentNode
    while (node != null) {
        if (node is TraversableNode && node.traverseKey == key) return node
        node = node.parentNode
    }
    return null
}

fun Modifier.Node.requireLayoutCoordinates(): LayoutCoordinates {
    check(isAttached) { "Cannot obtain node coordinator. Is the Modifier.Node attached?" }
    return coordinates ?: throw IllegalStateException("LayoutCoordinates not set on an attached node")
}
