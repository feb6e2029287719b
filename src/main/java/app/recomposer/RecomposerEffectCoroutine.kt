// SuspendLambda is internal to the Kotlin standard library
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.recomposer

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import coroutines.continuation.SuspendArityLambda
import kotlin.jvm.functions.Function2

/**
 * Suspend lambda that runs block with a scope and the effect state as a two-state machine: label 0
 * starts block, and label 1 resumes after block suspended.
 */
class RecomposerEffectCoroutine(
    val block: EffectBlock,
    val state: EffectState,
    completion: Continuation<Any?>?,
) : SuspendArityLambda(2, completion),
    Function2<jh.B_2, Continuation<Any?>, Any?> {
    var label = 0
    var scope: Any? = null

    override fun create(
        value: Any?,
        completion: Continuation<*>,
    ): Continuation<Unit> {
        // Each call gets a fresh instance carrying the same block and state, with the first
        // argument stored as scope, so labels never carry over between calls.
        val cont = RecomposerEffectCoroutine(block, state, completion as Continuation<Any?>)
        cont.scope = value
        return cont
    }

    override fun invoke(
        p1: jh.B_2,
        p2: Continuation<Any?>,
    ): Any? = (create(p1, p2) as RecomposerEffectCoroutine).invokeSuspend(Unit)

    override fun invokeSuspend(value: Any?): Any? {
        when (this.label) {
            0 -> {
                com.facebook.react.devsupport.E_2
                    .C(value)
                val scope = this.scope as jh.B_2
                // Setting label to 1 before calling block makes a resume after suspension enter
                // branch 1, which returns Unit.
                this.label = 1
                if (block.invoke(scope, state, this) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }

            1 -> {
                com.facebook.react.devsupport.E_2
                    .C(value)
            }

            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }
}
