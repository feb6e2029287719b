// Stand-in for kotlin.time's toDuration as compiled code calls it (renamed package app.timeutil):
// the result is the duration's raw Long (see app.time.DurationMath).
package app.timeutil

import app.time.DurationMath
import kotlin.time.toDuration
import time.TimeUnitCompat

object DurationConversions {
    @JvmStatic
    fun toDuration(value: Long, unit: TimeUnitCompat): Long =
        DurationMath.encode(value.toDuration(unit.durationUnit))
}
