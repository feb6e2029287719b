package app.animation3

import app.priority.DispatchPriority
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Drives an animation run by [AnimationRunJob]: [dispatcher] runs its tasks, [completion] holds
 * those waiting for it to end, [isRunning] is set while it runs and [isPending] while one is asked
 * for and not yet over.
 */
class AnimationController(
    @JvmField val dispatcher: Dispatcher = Dispatcher(),
    @JvmField val completion: Completion = Completion()
) {
    @JvmField
    var isRunning = false

    @JvmField
    var isPending = false

    /** Runs tasks one at a time, each to its end, whatever their priority. */
    class Dispatcher {
        private val mutex = Mutex()

        @Suppress("UNUSED_PARAMETER")
        suspend fun dispatch(priority: DispatchPriority, task: LayoutSyncCoroutine) {
            mutex.withLock { task.run() }
        }
    }

    /** Those waiting for the animation to end: resumed when it ends, cancelled when it stops short. */
    class Completion {
        private val waiting = ArrayList<Continuation<Unit>>()

        @Synchronized
        fun add(continuation: Continuation<Unit>) {
            waiting.add(continuation)
        }

        @Synchronized
        private fun takeAll(): List<Continuation<Unit>> = ArrayList(waiting).also { waiting.clear() }

        fun onSuccess() {
            for (continuation in takeAll()) continuation.resume(Unit)
        }

        /** A null [error] means the animation ended; those still waiting are cancelled either way. */
        fun finish(error: CancellationException?) {
            for (continuation in takeAll()) {
                continuation.resumeWithException(error ?: CancellationException("The animation ended before this request was met"))
            }
        }
    }
}
