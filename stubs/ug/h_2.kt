// Stand-in for kotlin.time's obfuscated toDuration helper (renamed class ug.h_2): a count in a
// unit as a Duration. Kotlin because it builds kotlin.time values.
package ug

import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

object h_2 {
    @JvmStatic
    fun I(value: Long, unit: DurationUnit): Duration = value.toDuration(unit)
}
