// Stand-in for Compose's queued bring-into-view request (renamed package gestures): the bounds it
// wants shown, worked out on each call, and the caller waiting for them to be shown.
package gestures

import androidx.compose.ui.geometry.Rect
import kotlinx.coroutines.CancellableContinuation

class BringIntoViewRequest(
    val currentBounds: () -> Rect?,
    val continuation: CancellableContinuation<Unit>,
)
