package app.recomposer

import android.view.Choreographer
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * The recomposer's work loop, run by [RecompositionRunner] until the recomposer shuts down: it
 * waits for snapshot invalidations, then on the next frame takes them and derives the state again.
 * No composition is kept here, so there is nothing else to recompose.
 */
class RecomposeLoop(
    private val recomposer: Recomposer,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope, Choreographer) -> Unit {
    override suspend fun invoke(scope: CoroutineScope, frameClock: Choreographer) {
        while (synchronized(recomposer.lock) { recomposer.stateFlow.value > RecomposerState.ShuttingDown }) {
            awaitWork()
            awaitFrame(frameClock)
            synchronized(recomposer.lock) {
                recomposer.snapshotInvalidations.clear()
                recomposer.deriveStateLocked()
            }
        }
    }

    private suspend fun awaitWork() = suspendCancellableCoroutine<Unit> { continuation ->
        val ready = synchronized(recomposer.lock) {
            if (recomposer.snapshotInvalidations.isEmpty()) {
                recomposer.workContinuation = continuation
            }
            recomposer.snapshotInvalidations.isNotEmpty()
        }
        if (ready) continuation.resume(Unit)
    }

    private suspend fun awaitFrame(frameClock: Choreographer) = suspendCancellableCoroutine<Long> { continuation ->
        val callback = Choreographer.FrameCallback { continuation.resume(it) }
        frameClock.postFrameCallback(callback)
        continuation.invokeOnCancellation { frameClock.removeFrameCallback(callback) }
    }
}
