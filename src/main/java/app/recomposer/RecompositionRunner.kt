package app.recomposer

import android.view.Choreographer
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Runs the recomposer: it is Idle (or has pending work) while [loop] runs with the parent's frame
 * clock, and Inactive again once the loop ends, unless it shut down meanwhile.
 */
class RecompositionRunner(
    private val recomposer: Recomposer,
    private val loop: RecomposeLoop,
    private val frameClock: Choreographer,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        synchronized(recomposer.lock) {
            if (recomposer.stateFlow.value == RecomposerState.Inactive) {
                recomposer.stateFlow.l(null, RecomposerState.Idle)
            }
            recomposer.deriveStateLocked()
        }
        try {
            loop(scope, frameClock)
        } finally {
            synchronized(recomposer.lock) {
                recomposer.workContinuation = null
                if (recomposer.stateFlow.value > RecomposerState.ShuttingDown) {
                    recomposer.stateFlow.l(null, RecomposerState.Inactive)
                }
            }
        }
    }
}
