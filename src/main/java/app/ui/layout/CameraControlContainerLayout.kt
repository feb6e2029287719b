/*
 * Places a FrameLayout in its RelativeLayout parent next to or over the view from
 * dataCaptureViewGetter. Each layoutItem call reads the show flag, the aspect-ratio check, the
 * tall-form-factor test on the parent and the size category afresh, then builds new WRAP_CONTENT
 * params. A view, parent or getter result of another type throws ClassCastException.
 */
package app.ui.layout

import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout
import android.widget.RelativeLayout
import app.barcode.input.ReceiverBoundFunction
import app.bridge2.ReceiverPropertyRef
import barcode.find.ui.AspectRatioTracker
import barcode.find.ui.SizeCategory
import barcode.find.ui.ViewSizeListener
import lazyinit.LazyFactory
import placement.LayoutStrategy

internal class CameraControlContainerLayout(
    private val shouldShow: ReceiverPropertyRef,
    private val sizeCategoryHandler: ViewSizeListener,
    private val previewResolutionHandler: AspectRatioTracker,
    private val isTallFormFactor: ReceiverBoundFunction,
    private val dataCaptureViewGetter: parseNumber.ViewGetter
) : LayoutStrategy {

    override fun layoutItem(view: View, parent: ViewGroup) {
        val container = view as FrameLayout
        val parentLayout = parent as RelativeLayout
        val params = RelativeLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT)

        val shouldShow = this.shouldShow.invoke() as Boolean
        val isStandard = previewResolutionHandler.isStandardAspectRatio()
        val isTall = isTallFormFactor.invoke(parentLayout) as Boolean
        val sizeCategory = sizeCategoryHandler.getCategory()
        val dataViewId = (dataCaptureViewGetter.invoke() as View).id

        if (isTall) {
            // With a non-standard ratio or SMALL size, ALIGN_BOTTOM (8) to the capture view with
            // CENTER_HORIZONTAL (14) sets the container inside the preview's bottom edge, lifted
            // by edgeMargin.
            if (!isStandard || sizeCategory == SizeCategory.SMALL) {
                params.addRule(8, dataViewId)
                params.bottomMargin = edgeMargin.value.toInt()
                params.addRule(14)
            } else {
                // ALIGN_PARENT_BOTTOM (12) plus BELOW (3) the capture view puts it in the band
                // under the preview.
                params.addRule(12)
                params.addRule(3, dataViewId)
                params.addRule(14)
            }
        } else if (isStandard && sizeCategory != SizeCategory.SMALL) {
            // Not tall, standard ratio, not SMALL: ALIGN_PARENT_END (21) and RIGHT_OF (1) the
            // capture view.
            params.addRule(21)
            params.addRule(1, dataViewId)
            params.addRule(15)
        } else {
            // ALIGN_END (19) overlays the capture view's end edge, inset by edgeMargin.
            params.addRule(19, dataViewId)
            params.setMarginEnd(edgeMargin.value.toInt())
            params.addRule(15)
        }

        // Here 0 is VISIBLE and 4 is INVISIBLE, so a hidden container keeps its slot.
        container.visibility = if (shouldShow) 0 else 4
        container.layoutParams = params
    }

    companion object {
        private val edgeMargin = Dimen10Provider.instance.let { factory ->
            LazyFactory.lazy(factory::invoke)
        }
    }
}
