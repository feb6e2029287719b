package app.animation

/** What a transition follows (Compose's TransitionState): the state it is in and the one it heads for. */
abstract class TransitionSource {
    abstract val currentState: Any?
    abstract val targetState: Any?
}
