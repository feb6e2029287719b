// Stand-in for kotlin.time.Duration's arithmetic as compiled code calls it (renamed package
// app.time): a duration is its raw Long, the value shifted left by one with the low bit telling
// the unit (0 nanoseconds, 1 milliseconds).
package app.time

import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.nanoseconds

object DurationMath {
    // Largest nanosecond count kept in nanoseconds; longer durations are kept in milliseconds.
    private const val MAX_NANOS = 4_611_686_018_426_999_999L

    @JvmStatic
    fun decode(raw: Long): Duration {
        val value = raw shr 1
        return if (raw and 1L == 0L) value.nanoseconds else value.milliseconds
    }

    @JvmStatic
    fun encode(duration: Duration): Long {
        if (!duration.isInfinite()) {
            val nanos = duration.inWholeNanoseconds
            if (nanos in -MAX_NANOS..MAX_NANOS) return nanos shl 1
        }
        return (duration.inWholeMilliseconds shl 1) + 1
    }

    @JvmStatic
    fun plus(a: Long, b: Long): Long = encode(decode(a) + decode(b))

    @JvmStatic
    fun compare(a: Long, b: Long): Int = decode(a).compareTo(decode(b))
}
