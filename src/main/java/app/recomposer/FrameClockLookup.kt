package app.recomposer

import android.view.Choreographer
import kotlin.coroutines.CoroutineContext

/**
 * Finds the frame clock a coroutine's frames come from: the choreographer of the thread it runs
 * on, which needs a looper there.
 */
object FrameClockLookup {
    @Suppress("UNUSED_PARAMETER")
    fun of(context: CoroutineContext): Choreographer = Choreographer.getInstance()
}
