/*
 * Queues a bring-into-view request with the responder's controller and suspends until its
 * continuation is resumed or cancelled. It returns at once when the starting bounds are null or
 * the controller reports them as visible within the viewport. The new request is placed in
 * bringIntoViewRequests by comparing its bounds with the queued ones from last to first,
 * cancelling queued requests whose bounds it neither lies within nor contains, and the
 * controller's animation is started when none is running.
 */
package ui.relocation

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.LayoutCoordinates
import gestures.BringIntoViewRequest
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import java.util.concurrent.CancellationException

internal class BringIntoViewSuspendAction(
    private val requester: BringIntoViewResponderNode,
    private val coordinates: LayoutCoordinates,
    private val boundsProvider: () -> Rect?
) {
    suspend operator fun invoke() {
        val controller = requester.responder
        val localRect = LocalRectProvider(requester, coordinates, boundsProvider)
        val initialBounds = localRect()
        if (initialBounds != null && !controller.isMaxVisible(initialBounds, controller.viewportSize)) {
            suspendCancellableCoroutine<Unit> { continuation ->
                val request = BringIntoViewRequest(localRect, continuation)
                val list = controller.bringIntoViewRequests
                val currentBounds = localRect()
                // Bounds may be gone by the time of suspension, and then the caller is released at
                // once without queuing.
                if (currentBounds == null) {
                    continuation.resume(Unit)
                } else {
                    // A cancelled request removes itself from the list, so the list does not keep
                    // dead entries.
                    continuation.invokeOnCancellation { list.requests.remove(request) }
                    val itemList = list.requests
                    var index = itemList.size - 1
                    var needsInsertion = true
                    if (index >= 0) {
                        while (true) {
                            val candidate = itemList[index].currentBounds()
                            if (candidate != null) {
                                val intersection = currentBounds.intersect(candidate)
                                // The new rect lies within this candidate, so it goes right after
                                // it. Example: candidate (0,0,100,100) and new (10,10,20,20)
                                // intersect to the new rect, so it is inserted at index + 1.
                                if (intersection == currentBounds) {
                                    itemList.add(index + 1, request)
                                    needsInsertion = false
                                    break
                                }
                                // The candidate is not contained in the new rect. Example:
                                // candidate (0,0,100,100) and new (200,200,300,300) intersect to a
                                // rect that differs from the candidate, so every request from
                                // index to the end is cancelled.
                                if (intersection != candidate) {
                                    val cancellationException =
                                        CancellationException("bringIntoView call interrupted " +
                                            "by a newer, non-overlapping call")
                                    var cancelIndex = itemList.size - 1
                                    if (cancelIndex >= index) {
                                        while (true) {
                                            itemList[cancelIndex].continuation.cancel(cancellationException)
                                            if (cancelIndex == index) break
                                            cancelIndex--
                                        }
                                    }
                                }
                            }
                            if (index == 0) break
                            index--
                        }
                    }
                    // No candidate contained the new rect, so it goes to the front of the list.
                    if (needsInsertion) itemList.add(0, request)
                    // Checking isAnimationRunning avoids starting a second animation while one is
                    // already running.
                    if (!controller.isAnimationRunning) controller.launchAnimation()
                }
            }
        }
    }
}
