package app.bridge2

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow

/** Keeps [holder]'s scale factor at each value the system's animator scale [clock] takes. */
class DurationScaleCollector(
    private val clock: StateFlow<Float>,
    private val holder: DurationScaleHolder,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        clock.collect { holder.scaleFactor.update(it) }
    }
}
