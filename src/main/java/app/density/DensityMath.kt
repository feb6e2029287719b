package app.density

/**
 * Rounding of density-scaled values to whole pixels.
 */
object DensityMath {
    /** Rounds half away from zero; NaN is an error. */
    @JvmStatic
    fun roundToInt(value: Float): Int = Math.round(value).also {
        require(!value.isNaN()) { "Cannot round NaN value." }
    }
}
