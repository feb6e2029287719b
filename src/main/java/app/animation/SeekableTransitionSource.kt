package app.animation

/**
 * A transition source whose target is set from outside (Compose's SeekableTransitionState):
 * [transition] is the transition that follows it while one does; [syncTarget] hands it the target.
 */
open class SeekableTransitionSource(initialState: Any?) : TransitionSource() {
    override var currentState: Any? = initialState
    override var targetState: Any? = initialState

    @JvmField
    var transition: TransitionState? = null

    /** The total duration of the transition's animations, in nanoseconds, as last told. */
    @JvmField
    var totalDurationNanos: Long = 0L

    /** Brings the following transition to this source's target. */
    suspend fun syncTarget() {
        transition?.update(targetState)
    }

    /** Called when the transition's animations change how long it runs. */
    fun onTotalDurationChanged() {
        totalDurationNanos = transition?.totalDurationNanos() ?: 0L
    }
}
