package app.animation3

import app.animation.AnimationVector
import kotlinx.coroutines.Job

/**
 * The state of an animation that runs its [value] towards zero as [spec] says: the value still to
 * go, its [velocity], and the time of the last frame (Long.MIN_VALUE before the first).
 */
class AnimationSession(@JvmField val spec: Spec) {
    @JvmField
    var value = 0f

    @JvmField
    var velocity = ZERO

    @JvmField
    var lastFrameTime = Long.MIN_VALUE

    /** How an animation moves from a start value to a target one, given its start velocity. */
    interface Spec {
        fun durationOf(start: AnimationVector, target: AnimationVector, velocity: AnimationVector): Long

        fun valueAt(playTime: Long, start: AnimationVector, target: AnimationVector, velocity: AnimationVector): Any

        fun velocityAt(playTime: Long, start: AnimationVector, target: AnimationVector, velocity: AnimationVector): Any
    }

    companion object {
        @JvmField
        val ZERO = AnimationVector(0f)
    }
}

/** What an animation moves: scrollBy takes a delta and returns how much of it was used. */
fun interface AnimationTarget {
    fun scrollBy(delta: Float): Float
}

/**
 * The task [AnimationRunJob] dispatches: moves [target] by the value [session] still has to go.
 * No frame clock drives animations on this host, so it goes in one step, repeated while the
 * animation's [job] is active and the target takes some of what is left.
 */
class LayoutSyncCoroutine(
    @JvmField val session: AnimationSession,
    @JvmField val controller: AnimationController,
    @JvmField val target: AnimationTarget,
    @JvmField val job: Job
) {
    suspend fun run() {
        while (job.isActive && session.value != 0f) {
            val consumed = target.scrollBy(session.value)
            if (consumed == 0f) break
            session.value -= consumed
        }
    }
}
