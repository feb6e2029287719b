package app.animation3

import app.priority.DispatchPriority
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.job
import java.util.concurrent.CancellationException

/**
 * Runs [LayoutSyncCoroutine] on the controller's dispatcher with default priority and
 * reports the outcome, including a cancellation, to the controller's completion handler.
 */
suspend fun CoroutineScope.AnimationRunJob(
    controller: AnimationController,
    session: AnimationSession,
    callback: AnimationTarget
) {
    // The job is passed on so the dispatched task can be tied to this coroutine's lifetime.
    val scope = coroutineContext.job
    // Kept so finish() receives the cancellation before it is rethrown; it stays null on success.
    var error: CancellationException? = null
    try {
        controller.isRunning = true
        val subTask = LayoutSyncCoroutine(session, controller, callback, scope)
        controller.dispatcher.dispatch(DispatchPriority.Default, subTask)
        // Only reached when dispatch returns without being cancelled.
        controller.completion.onSuccess()
    } catch (throwable: CancellationException) {
        error = throwable
    } finally {
        // Order matters: running is cleared, then the outcome is reported, then pending is
        // cleared, and only then is a cancellation rethrown to the caller.
        controller.isRunning = false
        controller.completion.finish(error)
        controller.isPending = false
        if (error != null)
            throw error
    }

}
