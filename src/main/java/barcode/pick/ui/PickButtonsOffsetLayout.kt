/*
 * Places a pick-mode overlay view inside a RelativeLayout parent. A portrait or square parent gets
 * the view bottom-centred with a bottom margin; a landscape parent gets it end-aligned and
 * vertically centred with a right margin. computeOffset turns the configured FloatWithUnit into
 * pixels, measured against the larger frame side. It then clamps the result between zero and half
 * that side minus a fixed allowance. The three companion constants are built lazily on first use.
 */
package barcode.pick.ui

import animview.AnimatedView
import placement.LayoutStrategy
import app.draw.DrawDataBuilder
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import com.facebook.react.devsupport.E_2
import com.belritra.datacapture.core.common.geometry.FloatWithUnit
import app.density.DensityMath
import app.units.UnitConversions
import kotlin.math.max

class PickButtonsOffsetLayout(
    private val offset: FloatWithUnit,
) : LayoutStrategy {

    /**
     * When size is 0, the default UI_BUTTONS_OFFSET is converted against a reference of 0 and
     * returned without clamping. Example: with size 1000, isVertical true and OFFSET_130 at 390
     * px, the upper bound is 500 - 390 = 110, so a converted 300 becomes 110.
     */
    fun computeOffset(size: Int, context: Context, isVertical: Boolean): Int {

        val offset = if (size == 0) {
            UnitConversions.toPixels(UI_BUTTONS_OFFSET, 0.0f, E_2.n(context)).toInt()
        } else {

            // size is passed as the reference length, so a relative unit resolves against the
            // larger frame side. toInt() then truncates the result toward zero.
            var offset = UnitConversions.toPixels(this.offset, size.toFloat(), E_2.n(context)).toInt()

            if (offset < 0) {
                offset = 0
            }

            if (isVertical) {
                // This check runs after the zero floor. If size / 2 is below the allowance, the
                // result is negative; for example, size 600 with OFFSET_130 at 390 gives -90.
                if (offset > size / 2 - OFFSET_130) {
                    offset = size / 2 - OFFSET_130
                }
            } else {
                if (offset > size / 2 - OFFSET_230) {
                    offset = size / 2 - OFFSET_230
                }
            }

            offset
        }

        return offset
    }

    override fun layoutItem(view: View, viewParent: ViewGroup) {
        val modeOverlayView = view as AnimatedView
        val parentView = viewParent as RelativeLayout
        val context = modeOverlayView.context
        val frameSize = DrawDataBuilder.measure(parentView)

        val layoutParams = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT
        )
        // A square frame takes this branch because the test uses >=.
        if (frameSize.height >= frameSize.width) {
            // The bottom margin computed below lifts the view off the parent's bottom edge.
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
            layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL)
            layoutParams.setMargins(
                0, 0, 0, computeOffset(
                    DensityMath.roundToInt(max(frameSize.width, frameSize.height)), context, true
                )
            )
        } else {
            // Here the offset goes into the right-margin slot of setMargins, not an end margin.
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_END)
            layoutParams.addRule(RelativeLayout.CENTER_VERTICAL)
            layoutParams.setMargins(
                0, 0, computeOffset(
                    DensityMath.roundToInt(max(frameSize.width, frameSize.height)), context, false
                ), 0
            )
        }

        modeOverlayView.layoutParams = layoutParams
    }

    /**
     * Each lazy delegate uses its provider object as the initializer. The value is computed on
     * first access and then shared by every instance.
     */
    private companion object {
        private val UI_BUTTONS_OFFSET: FloatWithUnit by lazy(UiButtonsOffsetProvider)
        private val OFFSET_130: Int by lazy(Offset130Provider)
        private val OFFSET_230: Int by lazy(Offset230Provider)
    }
}
