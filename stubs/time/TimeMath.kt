package time

import kotlin.time.TimeSource

/** Stands in for the renamed kotlin.time helpers: the shared monotonic time source. */
object TimeMath {
    @JvmField
    val timeSource: TimeSource = TimeSource.Monotonic
}
