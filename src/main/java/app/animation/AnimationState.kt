package app.animation

/** When an infinite animation's first frame came (nanoseconds; Long.MIN_VALUE before it). */
class AnimationState {
    @JvmField
    var startTimeNanos = Long.MIN_VALUE
}
