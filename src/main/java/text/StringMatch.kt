package text

import kotlin.time.Duration
import kotlin.time.toDuration
import time.TimeUnitCompat

/**
 * String and duration helpers of the event rules: rule operators on breadcrumb values, and
 * durations from a count and a unit.
 */
object StringMatch {
    /**
     * Tests value against rule with the operator code that InteropUtils parses: 1 any, 2 contains,
     * 3 contains whole word, 4 eq, 5 gt, 6 gte, 7 is, 8 lt, 9 lte, 10 starts with, 11 ends with.
     * eq and the comparisons compare numbers, so a value or rule that is not a number fails them.
     */
    @JvmStatic
    fun matches(operator: Int, value: String?, rule: String?): Boolean {
        if (value == null || rule == null) return false
        return when (operator) {
            1 -> true
            2 -> value.contains(rule)
            3 -> Regex("(^|\\W)" + Regex.escape(rule) + "($|\\W)").containsMatchIn(value)
            4, 5, 6, 8, 9 -> {
                val number = value.trim().toDoubleOrNull() ?: return false
                val bound = rule.trim().toDoubleOrNull() ?: return false
                when (operator) {
                    4 -> number == bound
                    5 -> number > bound
                    6 -> number >= bound
                    8 -> number < bound
                    else -> number <= bound
                }
            }
            7 -> value == rule
            10 -> value.startsWith(rule)
            11 -> value.endsWith(rule)
            else -> false
        }
    }

    // JvmName keeps the plain name for Java callers (Timeouts), which a Duration result would mangle.
    @JvmStatic
    @JvmName("toDuration")
    fun toDuration(value: Long, unit: TimeUnitCompat): Duration = value.toDuration(unit.durationUnit)
}
