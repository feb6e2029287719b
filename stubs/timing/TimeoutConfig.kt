package timing

import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds
import kotlin.time.DurationUnit

/** Stands in for the scanning SDK's time interval: a timeout or delay, held as a duration. */
data class TimeoutConfig(val duration: Duration) {
    /** The duration, under the name the spark scan controller reads. */
    val value: Duration
        get() = duration

    /** The interval in seconds, as the SDK's JSON writes it. */
    fun floatValue(): Float = duration.toDouble(DurationUnit.SECONDS).toFloat()

    companion object {
        /** An interval given in seconds, as the SDK's JSON writes it. */
        @JvmStatic
        fun fromSeconds(seconds: Double): TimeoutConfig = TimeoutConfig(seconds.seconds)
    }
}
