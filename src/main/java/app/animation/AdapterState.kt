package app.animation

/**
 * The state of a playing adapter that can be set back to its start (the counters it keeps).
 */
interface AdapterState {
    fun resetPlayback()
}
