package time

import kotlin.time.Duration
import kotlin.time.TimeSource

/**
 * Stands in for the renamed kotlin.time helpers: the shared monotonic time source, and a duration in
 * whole milliseconds.
 */
object TimeMath {
    @JvmField
    val timeSource: TimeSource = TimeSource.Monotonic

    @JvmStatic
    fun toMillis(duration: Duration): Long = duration.inWholeMilliseconds
}
