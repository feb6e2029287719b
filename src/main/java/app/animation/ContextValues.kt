package app.animation

import kotlin.coroutines.CoroutineContext

/**
 * Values animations read from the coroutine context they run in: how much slower (or faster) than
 * normal they run, 1 when the context doesn't say.
 */
object ContextValues {
    /** The context element that scales animation durations. */
    class DurationScale(@JvmField val scaleFactor: Float) : CoroutineContext.Element {
        override val key: CoroutineContext.Key<*>
            get() = Key

        companion object Key : CoroutineContext.Key<DurationScale>
    }

    @JvmStatic
    fun read(context: CoroutineContext): Float = context[DurationScale]?.scaleFactor ?: 1f
}
