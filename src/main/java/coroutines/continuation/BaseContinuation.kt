package coroutines.continuation

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import result.FailureResult

/**
 * The base of the state-machine continuations: resuming runs [invokeSuspend] with the result (a
 * failure as a [FailureResult]) and, unless it suspends, hands its outcome on to [completion],
 * looping through completions of this kind instead of recursing.
 */
abstract class BaseContinuation(val completion: Continuation<Any?>?) : Continuation<Any?> {
    abstract fun invokeSuspend(result: Any?): Any?

    /** Lets go of what intercepting this continuation made; called once it has completed. */
    protected open fun releaseIntercepted() {
    }

    open fun create(value: Any?, completion: Continuation<*>): Continuation<*> =
        throw UnsupportedOperationException("create(Any?;Continuation) has not been overridden")

    final override fun resumeWith(result: Result<Any?>) {
        var current = this
        var param: Any? = result.exceptionOrNull()?.let { FailureResult(it) } ?: result.getOrNull()
        while (true) {
            val completion = current.completion ?: error("Trying to resume a continuation without completion")
            val outcome: Any? = try {
                val value = current.invokeSuspend(param)
                if (value === COROUTINE_SUSPENDED) return
                value
            } catch (exception: Throwable) {
                FailureResult(exception)
            }
            current.releaseIntercepted()
            if (completion is BaseContinuation) {
                current = completion
                param = outcome
            } else {
                completion.resumeWith(
                    if (outcome is FailureResult) Result.failure(outcome.exception) else Result.success(outcome)
                )
                return
            }
        }
    }

    override fun toString(): String = "Continuation at ${javaClass.name}"
}
