package app.math

/** Range helpers. */
object RangeUtils {
    /** [value] moved into [min]..[max]. */
    @JvmStatic
    fun coerceIn(value: Int, min: Int, max: Int): Int {
        require(min <= max) { "Cannot coerce value to an empty range: maximum $max is less than minimum $min." }
        return if (value < min) min else if (value > max) max else value
    }
}
