package pickview

/**
 * Whether the pick view scans: started, paused or stopped (stopped at first), and whether the
 * status is to stay shown while paused.
 */
class ScanStateSource {
    enum class State {
        STOPPED, STARTED, PAUSED;

        fun isStarted(): Boolean = this == STARTED
    }

    @Volatile
    var state: State = State.STOPPED
        private set

    @Volatile
    var statusShownWhilePaused: Boolean = false

    fun shouldShowStatusWhilePaused(): Boolean = statusShownWhilePaused

    fun start() {
        state = State.STARTED
    }

    fun pause() {
        state = State.PAUSED
    }

    fun stop() {
        state = State.STOPPED
    }
}
