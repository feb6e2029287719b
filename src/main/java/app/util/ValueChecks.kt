package app.util

/** Comparisons of int-backed values (overflow modes, alignments...). */
object ValueChecks {
    /** Whether [value] is [expected]. */
    @JvmStatic
    fun matches(value: Int, expected: Int): Boolean = value == expected
}
