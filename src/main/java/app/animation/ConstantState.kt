package app.animation

/** A transition source that stays in one state. */
class ConstantState(private val state: Any?) : TransitionSource() {
    override val currentState: Any?
        get() = state
    override val targetState: Any?
        get() = state
}
