package ui.relocation

import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.node.findNearestAncestor
import androidx.compose.ui.node.requireLayoutCoordinates

/**
 * Asks the nearest bring-into-view parent above this node (the hosting view when there is none)
 * to show rect, given in the node's coordinates, or the whole node when rect is null. A detached
 * node brings nothing into view.
 */
internal suspend fun Modifier.Node.bringIntoView(rect: Rect?) {
    if (!node.isAttached) return
    val layoutCoordinates = requireLayoutCoordinates()
    val parent = findNearestAncestor(BringIntoViewResponderNode.TraverseKey) as BringIntoViewParent?
        ?: CardViewLauncher(this)
    parent.bringChildIntoView(layoutCoordinates) {
        rect ?: layoutCoordinates.getSize().let {
            Rect(0f, 0f, (it ushr 32).toInt().toFloat(), it.toInt().toFloat())
        }
    }
}
