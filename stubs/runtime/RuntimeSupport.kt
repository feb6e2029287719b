// Stand-in for Compose runtime helpers (renamed package runtime): snapshotFlowOf makes a flow of
// what a block reads (no snapshot system tells of changes here, so it gives the value read now,
// once); frameClockOf gives the frame clock of a context: the thread's choreographer, whose
// withFrame (in its compiled form, taking the caller's continuation) runs a step on the next frame.
package runtime

import android.view.Choreographer
import app.recomposer.FrameClockLookup
import flow.ValueFlow
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.resume
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.suspendCancellableCoroutine

object RuntimeSupport {
    @JvmStatic
    fun snapshotFlowOf(block: () -> Any?): ValueFlow = flow { emit(block()) }

    @JvmStatic
    fun frameClockOf(context: CoroutineContext): FrameClock = FrameClock(FrameClockLookup.of(context))

    class FrameClock(@JvmField val choreographer: Choreographer) {
        /** Runs [onFrame] with the next frame's time (nanoseconds) and resumes with what it returns. */
        @Suppress("UNCHECKED_CAST")
        fun withFrame(onFrame: (Long) -> Any?, continuation: Continuation<*>): Any? =
            (suspend { awaitFrame(onFrame) }).startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)

        private suspend fun awaitFrame(onFrame: (Long) -> Any?): Any? = suspendCancellableCoroutine { waiter ->
            val callback = Choreographer.FrameCallback { frameTimeNanos ->
                waiter.resume(onFrame(frameTimeNanos))
            }
            choreographer.postFrameCallback(callback)
            waiter.invokeOnCancellation { choreographer.removeFrameCallback(callback) }
        }
    }
}
