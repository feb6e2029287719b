package app.animation

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import runtime.AnimatedValue

/**
 * One frame of an infinite animation: reads the duration scale of [scope]'s context into [scaleRef]
 * (0 makes the loop wait) and, while it is above 0, moves [transition]'s play time on to the time
 * since [state]'s first frame, slowed or sped up by the scale.
 */
class FrameStep(
    @JvmField val transition: AnimatedValue,
    @JvmField val state: AnimationState,
    @JvmField val scaleRef: Ref.FloatRef,
    @JvmField val scope: CoroutineScope
) : (Long) -> Any? {
    override fun invoke(frameTimeNanos: Long): Any? {
        val durationScale = ContextValues.read(scope.coroutineContext)
        scaleRef.element = durationScale
        if (state.startTimeNanos == Long.MIN_VALUE) {
            state.startTimeNanos = frameTimeNanos
        }
        if (durationScale > 0f) {
            transition.playTimeNanos = ((frameTimeNanos - state.startTimeNanos) / durationScale).toLong()
        }
        return Unit
    }
}
