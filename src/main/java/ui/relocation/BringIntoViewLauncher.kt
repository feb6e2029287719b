/*
 * Starts two coroutines in one scope for a bring-into-view request: one queues the request with
 * the responder and waits for it, the other asks an ancestor parent to reveal the rect.
 */
package ui.relocation

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.LayoutCoordinates
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

internal class BringIntoViewLauncher(
    private val scope: CoroutineScope,
    private val requester: BringIntoViewResponderNode,
    private val coordinates: LayoutCoordinates,
    private val boundsProvider: () -> Rect?,
    private val request: () -> Rect?
) {
    fun launch(): Job {
        scope.launch { BringIntoViewSuspendAction(requester, coordinates, boundsProvider).invoke() }
        // Only this second Job is returned, so cancelling it leaves the first coroutine running.
        return scope.launch { BringIntoViewRevealLauncher(requester, request).launch() }
    }
}
