package app.animation3

import app.coroutines.Continuation
import app.lambdas.ScrollPriority

/**
 * A scrollable state (Compose's ScrollableState): scroll runs a scroll block at a priority,
 * dispatchRawDelta consumes a delta and returns what it used, and it tells whether it can scroll
 * on either way.
 */
interface ScrollAnchor {
    fun scroll(priority: ScrollPriority, block: Function2<*, *, *>, continuation: Continuation<*>): Any?

    val isScrollInProgress: Boolean

    val canScrollForward: Boolean

    val canScrollBackward: Boolean

    fun dispatchRawDelta(delta: Float): Float
}
