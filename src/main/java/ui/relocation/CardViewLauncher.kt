package ui.relocation

import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.LayoutCoordinates

/**
 * The parent a node falls back on when no responder is above it: the Android view hosting
 * the composition, asked to show the child's bounds (moved into root coordinates) on screen.
 */
internal class CardViewLauncher(private val requester: Modifier.Node) : BringIntoViewParent {
    override suspend fun bringChildIntoView(childCoordinates: LayoutCoordinates, boundsProvider: () -> Rect?) {
        val view = requester.ownerView ?: return
        val rect = boundsProvider() ?: return
        val position = childCoordinates.positionInRoot()
        val x = Float.fromBits((position ushr 32).toInt())
        val y = Float.fromBits(position.toInt())
        view.requestRectangleOnScreen(
            android.graphics.Rect(
                (rect.left + x).toInt(), (rect.top + y).toInt(), (rect.right + x).toInt(), (rect.bottom + y).toInt()
            ),
            false,
        )
    }
}
