package ui.relocation

import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.node.TraversableNode
import gestures.ContentInViewNode
import kotlinx.coroutines.coroutineScope

/**
 * The node of a scrollable container that answers bring-into-view requests of the nodes below it:
 * its responder scrolls the child's bounds into view while the parents above it are asked to show
 * the container. The requests find it by TraverseKey.
 */
internal class BringIntoViewResponderNode(var responder: ContentInViewNode) :
    Modifier.Node(), TraversableNode, BringIntoViewParent {
    override fun getTraverseKey(): Any = TraverseKey

    override suspend fun bringChildIntoView(childCoordinates: LayoutCoordinates, boundsProvider: () -> Rect?) {
        val localRect = LocalRectProvider(this, childCoordinates, boundsProvider)
        coroutineScope {
            BringIntoViewLauncher(this, this@BringIntoViewResponderNode, childCoordinates, boundsProvider, localRect).launch()
        }
    }

    companion object TraverseKey
}
