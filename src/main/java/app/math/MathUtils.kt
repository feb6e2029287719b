package app.math

object MathUtils {
    /** [value] kept within [min]..[max]; when max < min, min wins. */
    @JvmStatic
    fun clamp(value: Float, min: Float, max: Float): Float = Math.max(min, Math.min(value, max))

    @JvmStatic
    fun clamp(value: Int, min: Int, max: Int): Int = Math.max(min, Math.min(value, max))

    /** [value] rounded to the nearest whole number (12.6 gives 13); NaN can't be rounded. */
    /** [value] rounded to the nearest whole number, as a Long. */
    @JvmStatic
    fun round(value: Float): Long = Math.round(value.toDouble())

    @JvmStatic
    fun roundToInt(value: Float): Int {
        require(!value.isNaN()) { "Cannot round NaN value." }
        return Math.round(value)
    }
}
