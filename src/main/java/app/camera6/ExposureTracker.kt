/*
 * Keeps exposure tracking state: sample settings, stability, and frame timing counters, all
 * starting at zero or false.
 */
package app.camera6

import app.holder.FocusRange
import timing.TimeMath

class ExposureTracker(private val cameraInfo: FocusRange) : TimeoutDefaults {
    private val timeProvider = ElapsedRealtimeProvider

    /**
     * Starts at 1. Only this class can change it.
     */
    var state = 1
        private set

    private val sampleCount = 4
    private var exposureTime = 0f
    private var toleranceNanos = 0f
    private var isStable = false

    init {
        // Ensures TimeMath is initialized before the timestamps are reset
        TimeMath.DEFAULT
    }

    private var lastTimestamp = 0L
    private var startTime = 0L
    private var frameCount = 0L

}
