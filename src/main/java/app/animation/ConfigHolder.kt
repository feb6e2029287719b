package app.animation

/**
 * Process-wide scratch storage: the float buffer MeasurementSpec.getFloatBuffer() allocates on
 * first use and shares with every caller.
 */
object ConfigHolder {
    @JvmField
    var sharedFloats: FloatArray? = null
}
