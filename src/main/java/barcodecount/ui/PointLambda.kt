/*
 * Passes pixel values to a_2.a, built from the owner's layoutHelper and the LayoutDefaults
 * offsets. Mode chooses how the arguments are arranged, and the Boolean argument chooses between a
 * larger and a smaller offset. The helper's container and anchor size must already be assigned,
 * since computeHeightOffset and computeMarginTop read them.
 */
package barcodecount.ui

import com.belritra.datacapture.core.common.geometry.MeasureUnit
import com.belritra.datacapture.core.common.geometry.a_2

class PointLambda(
    val owner: PointController,
    val mode: Int,
) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        when (mode) {
            0 -> {
                // When true, topOffset plus gapOffset is added to the height offset in the first
                // argument; when false, only sideOffset is added.
                val flag = p1 as Boolean
                return if (flag) {
                    a_2.a(
                        (owner.layoutHelper.computeHeightOffset() + LayoutDefaults.topOffset) + LayoutDefaults.gapOffset,
                        owner.layoutHelper.computeMarginTop() + LayoutDefaults.sideOffset,
                        MeasureUnit.PIXEL
                    )
                } else {
                    a_2.a(
                        owner.layoutHelper.computeHeightOffset() + LayoutDefaults.sideOffset,
                        owner.layoutHelper.computeMarginTop() + LayoutDefaults.sideOffset,
                        MeasureUnit.PIXEL
                    )
                }
            }
            else -> {
                // Here the first argument is fixed at edgeOffset, and the flag picks between the
                // same two height-offset sums for the second argument.
                val flag = p1 as Boolean
                return if (flag) {
                    a_2.a(
                        LayoutDefaults.edgeOffset,
                        (owner.layoutHelper.computeHeightOffset() + LayoutDefaults.topOffset) + LayoutDefaults.gapOffset,
                        MeasureUnit.PIXEL
                    )
                } else {
                    a_2.a(
                        LayoutDefaults.edgeOffset,
                        owner.layoutHelper.computeHeightOffset() + LayoutDefaults.sideOffset,
                        MeasureUnit.PIXEL
                    )
                }
            }
        }
    }
}
