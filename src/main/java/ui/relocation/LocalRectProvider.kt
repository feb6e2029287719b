package ui.relocation

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.node.requireLayoutCoordinates

/**
 * The child's requested bounds in the responder's coordinates, worked out anew on each call; null
 * once the responder or the child is detached, or when the child gives no bounds.
 */
internal class LocalRectProvider(
    private val requester: BringIntoViewResponderNode,
    private val coordinates: LayoutCoordinates,
    private val boundsProvider: () -> Rect?,
) : () -> Rect? {
    override fun invoke(): Rect? {
        if (!requester.isAttached || !coordinates.isAttached) return null
        val rect = boundsProvider() ?: return null
        val box = requester.requireLayoutCoordinates().localBoundingBoxOf(coordinates, false)
        return Rect(rect.left + box.left, rect.top + box.top, rect.right + box.left, rect.bottom + box.top)
    }
}
