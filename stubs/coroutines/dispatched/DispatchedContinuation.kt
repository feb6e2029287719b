// Stand-in for kotlinx.coroutines' DispatchedContinuation under a renamed package
// (coroutines.dispatched): wraps a continuation so that it resumes through its dispatcher.
// reusableContinuation is the cancellable continuation kept for reuse (or Markers.CLAIMED while it
// is being claimed), read through continuationUpdater.
package coroutines.dispatched

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher

class DispatchedContinuation<T>(
    @JvmField val dispatcher: CoroutineDispatcher,
    @JvmField val continuation: Continuation<T>,
) : Continuation<T> {
    @Volatile
    @JvmField
    var reusableContinuation: Any? = null

    override val context: CoroutineContext
        get() = continuation.context

    override fun resumeWith(result: Result<T>) {
        val context = continuation.context
        if (dispatcher.isDispatchNeeded(context)) {
            dispatcher.dispatch(context, Runnable { continuation.resumeWith(result) })
        } else {
            continuation.resumeWith(result)
        }
    }

    override fun toString(): String = "DispatchedContinuation[$dispatcher, $continuation]"

    companion object {
        @JvmField
        val continuationUpdater: AtomicReferenceFieldUpdater<DispatchedContinuation<*>, Any?> =
            AtomicReferenceFieldUpdater.newUpdater(
                DispatchedContinuation::class.java, Any::class.java, "reusableContinuation"
            ) as AtomicReferenceFieldUpdater<DispatchedContinuation<*>, Any?>
    }
}
