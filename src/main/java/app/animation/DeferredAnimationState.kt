package app.animation

import runtime.MutableState
import runtime.StateFactory

/**
 * An animation of a transition set up later (Compose's Transition.DeferredAnimation): [deferred]
 * holds, once set up, the animation with the functions that give its spec per segment and its value
 * per state.
 */
class DeferredAnimationState(
    @JvmField val transitionState: TransitionState,
    @JvmField val typeConverter: TwoWayConverter,
    @JvmField val label: String,
) {
    @JvmField
    val deferred: MutableState<Data?> = StateFactory.mutableStateOf(null) { a, b -> a == b }

    /** The animation of a deferred animation that has been set up. */
    class Data(
        @JvmField val animation: UpdatedTransition,
        @JvmField var specFor: Any?,
        @JvmField var valueFor: Any?,
    )

    /** Takes its animation out of transitionState. */
    fun dispose(transitionState: TransitionState) {
        val data = deferred.value ?: return
        transitionState.animations.remove(data.animation)
    }
}
