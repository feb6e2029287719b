package app.math

object MathUtils {
    /** [value] kept within [min]..[max]; when max < min, min wins. */
    @JvmStatic
    fun clamp(value: Float, min: Float, max: Float): Float = Math.max(min, Math.min(value, max))
}
