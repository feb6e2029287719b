package coroutines.continuation

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

/** Stands where a completed continuation's intercepted one was; it can't be used any more. */
object CompletedContinuation : Continuation<Any?> {
    override val context: CoroutineContext
        get() = error("This continuation is already complete")

    override fun resumeWith(result: Result<Any?>) {
        error("This continuation is already complete")
    }

    override fun toString(): String = "This continuation is already complete"
}
