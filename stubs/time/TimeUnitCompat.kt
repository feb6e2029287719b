package time

import kotlin.time.DurationUnit

/** Stands in for kotlin.time.DurationUnit under its renamed name: the unit a duration is given in. */
enum class TimeUnitCompat(val durationUnit: DurationUnit) {
    NANOSECONDS(DurationUnit.NANOSECONDS),
    MICROSECONDS(DurationUnit.MICROSECONDS),
    MILLISECONDS(DurationUnit.MILLISECONDS),
    SECONDS(DurationUnit.SECONDS),
    MINUTES(DurationUnit.MINUTES),
    HOURS(DurationUnit.HOURS),
    DAYS(DurationUnit.DAYS),
}
