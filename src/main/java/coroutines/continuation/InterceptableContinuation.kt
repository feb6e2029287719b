/*
 * Adds lazy interception to a continuation. intercepted() wraps this continuation in a
 * DispatchedContinuation once, using the interceptor under InterceptorKey, and caches the result.
 * releaseIntercepted() waits until that wrapper is no longer claimed, detaches its inner
 * continuation and caches CompletedContinuation.
 */
package coroutines.continuation

import coroutines.context.Continuation
import coroutines.context.InterceptorKey
import coroutines.dispatch.ContinuationDispatcher
import coroutines.dispatch.ContinuationImpl
import coroutines.dispatched.DispatchedContinuation
import coroutines.dispatched.Markers
import kotlin.coroutines.CoroutineContext

abstract class InterceptableContinuation(
    completion: Continuation<Any?>?,
    private val _context: CoroutineContext?
) : BaseContinuation(completion) {
    /**
     * Borrows the completion's context; with a null completion, reading context throws through the
     * !! assertion.
     */
    constructor(completion: Continuation<Any?>?) : this(completion, completion?.context)

    override val context: CoroutineContext
        get() = _context!!

    @Transient
    private var intercepted: Continuation<Any?>? = null
    fun intercepted(): Continuation<Any?> =
        intercepted ?: (context[InterceptorKey]?.let { DispatchedContinuation(it as ContinuationDispatcher, this) } ?: this)
        .also { intercepted = it }


    override fun releaseIntercepted() {
        val intercepted = intercepted
        if (intercepted != null && intercepted !== this) {
            context[InterceptorKey]!!
            val dispatched = intercepted as DispatchedContinuation<*>
            // Busy-wait until the continuation is no longer claimed.
            while (DispatchedContinuation.continuationUpdater.get(dispatched) === Markers.CLAIMED) {
            }
            (DispatchedContinuation.continuationUpdater.get(dispatched) as? ContinuationImpl)?.detach()
        }
        // Once this value is cached, intercepted() returns CompletedContinuation instead of
        // creating a new wrapper.
        this.intercepted = CompletedContinuation
    }
}
