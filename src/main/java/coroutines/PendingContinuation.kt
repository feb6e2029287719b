package coroutines

import kotlin.coroutines.Continuation
import result.FailureResult

/**
 * A suspended call waiting for its answer: resumeWith(value) resumes the continuation with the
 * value, or with the exception when the value is a FailureResult.
 */
class PendingContinuation(private val continuation: Continuation<Any?>) {
    fun resumeWith(value: Any?) {
        if (value is FailureResult) {
            continuation.resumeWith(Result.failure(value.exception))
        } else {
            continuation.resumeWith(Result.success(value))
        }
    }
}
