package app.animation

/**
 * A transition between states (Compose's Transition) following [source]: the segment it runs, from
 * the state it leaves to its target, and the animations that run in it. While [isSeeking] the
 * target is set by seeking, not by [update].
 */
class TransitionState(
    @JvmField val source: TransitionSource,
    @JvmField val parent: TransitionState?,
    @JvmField val label: String,
) {
    var currentState: Any? = source.currentState
    var targetState: Any? = source.targetState

    @JvmField
    var isSeeking: Boolean = false

    /** The animations running in this transition. */
    @JvmField
    val animations = ArrayList<Any>()

    init {
        (source as? SeekableTransitionSource)?.transition = this
    }

    val segment: Segment
        get() = Segment(currentState, targetState)

    /** Heads for target: the state it was heading for becomes the one it leaves. */
    fun update(target: Any?) {
        if (!isSeeking && target != targetState) {
            currentState = targetState
            targetState = target
            (source as? SeekableTransitionSource)?.let { TransitionCallback.INSTANCE.invoke(it) }
        }
    }

    /** The longest duration of the tween animations running in it, in nanoseconds. */
    fun totalDurationNanos(): Long = animations.maxOfOrNull { animation ->
        val spec = (animation as? UpdatedTransition)?.animationSpec as? TweenSpec
        if (spec == null) 0L else (spec.delayMillis + spec.durationMillis) * 1_000_000L
    } ?: 0L

    fun dispose() {
        animations.clear()
        val seekable = source as? SeekableTransitionSource
        if (seekable != null && seekable.transition === this) {
            seekable.transition = null
        }
    }

    /** The states a transition runs between. */
    class Segment(val initialState: Any?, val targetState: Any?)
}
