/*
 * Asks the nearest bring-into-view parent to reveal the requester's rect, doing nothing when the
 * requester or its node is detached.
 */
package ui.relocation

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.node.findNearestAncestor
import androidx.compose.ui.node.requireLayoutCoordinates

internal class BringIntoViewRevealLauncher(
    private val requester: BringIntoViewResponderNode,
    private val request: () -> Rect?,
) {
    suspend fun launch() {
        if (requester.isAttached) {
            val card = if (!requester.node.isAttached) {
                null
            } else {
                // The nearest ancestor found by TraverseKey is used, and CardViewLauncher wrapping
                // the requester is used when none is found.
                requester.findNearestAncestor(BringIntoViewResponderNode.TraverseKey) as BringIntoViewParent?
                    ?: CardViewLauncher(requester)
            }
            card?.bringChildIntoView(requester.requireLayoutCoordinates(), request)
        }
    }
}
