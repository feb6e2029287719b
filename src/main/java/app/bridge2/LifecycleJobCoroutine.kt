/*
 * Runs a recomposer for as long as the enclosing coroutine lives. When a duration-scale holder is
 * present, its scale is seeded from the current animator scale and a child coroutine is launched
 * to keep it updated. Recomposition then runs in the recomposer's clock context until it finishes.
 * The finally block cancels that child and removes the lifecycle observer, so both are released on
 * normal exit, cancellation or failure.
 */
package app.bridge2

import android.view.View
import androidx.lifecycle.LifecycleOwner
import app.recomposer.FrameClockLookup
import app.recomposer.RecomposeLoop
import app.recomposer.Recomposer
import app.recomposer.RecompositionRunner
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref

internal suspend fun CoroutineScope.lifecycleJobCoroutine(
    ref: Ref.ObjectRef<DurationScaleHolder?>,
    recomposer: Recomposer,
    owner: LifecycleOwner,
    observer: LifecycleObserver,
    view: View,
) {
    var director: Job? = null
    try {
        val frameLayoutObserver: DurationScaleHolder? = ref.element
        if (frameLayoutObserver != null) {
            val clock = AnimatorScaleProvider.observe(view.context.applicationContext)
            // The scale is seeded before the collector starts, so the holder has a value before
            // the first change arrives.
            frameLayoutObserver.scaleFactor.update((clock.value as Number).toFloat())
            director = launch(block = DurationScaleCollector(clock, frameLayoutObserver, null))
        }
        val recomposeLoop = RecomposeLoop(recomposer, null)
        // The frame clock comes from the calling coroutine's context, not from the recomposer's
        // clock context passed to withContext.
        val frameClock = FrameClockLookup.of(currentCoroutineContext())
        withContext(recomposer.clockContext, RecompositionRunner(recomposer, recomposeLoop, frameClock, null))
    } finally {
        director?.cancel(null)
        owner.lifecycle.removeObserver(observer)
    }
}
