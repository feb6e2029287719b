package app.units

import com.belritra.datacapture.core.common.geometry.FloatWithUnit
import com.belritra.datacapture.core.common.geometry.MeasureUnit

/** Converts lengths with a unit to pixels. */
object UnitConversions {
    /**
     * Pixels stay as they are, dips are scaled by density, fractions are taken of referenceSize
     * (the size the length is relative to, in pixels).
     */
    fun toPixels(value: FloatWithUnit, referenceSize: Int, density: Float): Float =
        toPixels(value, referenceSize.toFloat(), density)

    fun toPixels(value: FloatWithUnit, referenceSize: Float, density: Float): Float = when (value.unit) {
        MeasureUnit.PIXEL -> value.value
        MeasureUnit.DIP -> value.value * density
        MeasureUnit.FRACTION -> value.value * referenceSize
    }
}
