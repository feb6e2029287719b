package app.animation

/**
 * One value animated in a transition (Compose's TransitionAnimationState): from [initialValue] to
 * [targetValue] with [animationSpec]; [velocityVector] is its velocity as an animation vector.
 */
class UpdatedTransition(
    @JvmField val transitionState: TransitionState,
    initialValue: Any?,
    @JvmField val velocityVector: TimeValue,
    @JvmField val converter: TwoWayConverter,
) {
    var value: Any? = initialValue
    var initialValue: Any? = initialValue
    var targetValue: Any? = initialValue
    var animationSpec: FocusLost? = null

    init {
        transitionState.animations.add(this)
    }

    /** Heads for target from where the value is now, when target is a new one. */
    fun update(target: Any?, spec: FocusLost) {
        if (target != targetValue) {
            initialValue = value
            targetValue = target
        }
        animationSpec = spec
    }

    /** Sets both ends, as seeking gives them. */
    fun updateSeek(initial: Any?, target: Any?, spec: FocusLost) {
        initialValue = initial
        targetValue = target
        animationSpec = spec
    }

    fun dispose(transitionState: TransitionState) {
        transitionState.animations.remove(this)
    }
}
