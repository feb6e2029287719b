// Stand-in for Compose's ContentInViewNode (renamed package gestures): the scrollable container's
// side of bring-into-view, with its viewport size (packed width and height) and its queue of
// requests. No scroller is behind it here, so the animation it launches brings each queued request
// into view at once: the waiting callers are resumed, newest first, and the queue empties.
package gestures

import androidx.compose.ui.geometry.Rect
import kotlin.coroutines.resume

class ContentInViewNode(var viewportSize: Long) {
    class RequestQueue {
        val requests: MutableList<BringIntoViewRequest> = ArrayList()
    }

    val bringIntoViewRequests = RequestQueue()

    var isAnimationRunning = false
        private set

    /** Whether rect lies within a viewport of the packed size at the origin. */
    fun isMaxVisible(rect: Rect, size: Long): Boolean {
        val width = (size ushr 32).toInt().toFloat()
        val height = size.toInt().toFloat()
        return rect.left >= 0f && rect.top >= 0f && rect.right <= width && rect.bottom <= height
    }

    fun launchAnimation() {
        isAnimationRunning = true
        val requests = bringIntoViewRequests.requests
        while (requests.isNotEmpty()) {
            requests.removeAt(requests.size - 1).continuation.resume(Unit)
        }
        isAnimationRunning = false
    }
}
