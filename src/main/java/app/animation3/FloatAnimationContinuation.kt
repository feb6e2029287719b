/*
 * Holds the suspended state of FloatAnimationSource.runAnimation, meaning its result, state label
 * and saved locals, and re-enters that function when resumed.
 */
package app.animation3

import androidx.compose.foundation.gestures.FloatAnimationSource
import coroutines.continuation.InterceptableContinuation
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref

/**
 * Continuation state of [FloatAnimationSource.runAnimation].
 */
class FloatAnimationContinuation(completion: Continuation<Any?>): InterceptableContinuation(completion) {

    var result: Any? = null
    var state: Int = 0
    var dispatcher: AnimationDispatcher? = null
    var valueRef: Ref.FloatRef? = null

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        // Sets the sign bit of state before runAnimation is re-entered with this continuation.
        this.state = this.state or Integer.MIN_VALUE
        return FloatAnimationSource.runAnimation(null, 0L, this)
    }
}
