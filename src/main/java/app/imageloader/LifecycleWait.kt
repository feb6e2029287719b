/*
 * Suspends unless the lifecycle is already at least STARTED, with an observer that holds the
 * continuation registered on it. The finally block removes that observer whether the wait ends by
 * resumption or by cancellation.
 */
package app.imageloader

import androidx.lifecycle.Lifecycle
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.suspendCancellableCoroutine

internal suspend fun Lifecycle.awaitStarted() {
    if (currentState.isAtLeast(Lifecycle.State.STARTED)) return
    val observer = Ref.ObjectRef<ContinuationObserver?>()
    try {
        suspendCancellableCoroutine { continuation ->
            ContinuationObserver(continuation).also {
                observer.element = it
                addObserver(it)
            }
        }
    } finally {
        observer.element?.let(this::removeObserver)
    }
}
