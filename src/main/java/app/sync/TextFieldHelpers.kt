package app.sync

import androidx.compose.ui.layout.Measurable
import app.barcode.util.BarcodeUtils
import app.tuples.ValuePair
import kotlin.math.ceil

/**
 * Helpers of the text field's measuring.
 */
object TextFieldHelpers {
    /** The keyboard options a text field's state takes. */
    @JvmField
    val defaultDirection = ScrollDirection()

    /** The smallest whole number of pixels that holds value. */
    /**
     * Measures the text ranges' layouts (the children whose parent data is a LayoutDataHolder),
     * each at the size its range's policy takes, paired with that policy, which gives the offset
     * to place it at; null when shouldMeasureLinks says not to.
     */
    @JvmStatic
    fun measureChildren(measurables: List<*>, shouldMeasureLinks: () -> Any?): List<ValuePair>? {
        if (shouldMeasureLinks() != true) return null
        return measurables.map {
            val measurable = it as Measurable
            val range = (measurable.parentData as LayoutDataHolder).provider
            val fixed = BarcodeUtils.createConstraints(range.width, range.width, range.height, range.height)
            ValuePair(measurable.i(fixed), range)
        }
    }

    @JvmStatic
    fun ceilToInt(value: Float): Int = ceil(value).toInt()
}
