/*
 * Lays out a CardsPanelView in its RelativeLayout parent as a MATCH_PARENT panel that always
 * starts BELOW (3) the view from progressBarReferenceViewGetter. In the tall form factor it also
 * stays ABOVE the shutter view and is inset at the sides by sideMargin. Otherwise it takes its
 * width from w_2.c and is centred horizontally. Top and bottom margins come from w_2.b in both
 * cases, and each getter is re-read on every call.
 */
package app.ui.layout

import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.RelativeLayout
import app.barcode.input.ReceiverBoundFunction
import app.bridge2.ReceiverPropertyRef
import app.ui.cards.CardsPanelView
import com.belritra.datacapture.barcode.internal.module.find.ui.w_2
import lazyinit.LazyFactory
import placement.LayoutStrategy

internal class ProgressBarLayout(
    private val shouldShow: parseNumber.ViewGetter,
    private val shutterButtonReferenceViewGetter: ReceiverPropertyRef,
    private val progressBarReferenceViewGetter: parseNumber.ViewGetter,
    private val isTallFormFactor: ReceiverBoundFunction
) : LayoutStrategy {

    override fun layoutItem(view: View, parent: ViewGroup) {
        val cardsPanel = view as CardsPanelView
        val container = parent as RelativeLayout
        val params = RelativeLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT)

        val shouldShow = this.shouldShow.invoke() as Boolean
        val shutterId = (shutterButtonReferenceViewGetter.invoke() as View).id
        val progressId = (progressBarReferenceViewGetter.invoke() as View).id
        val isTall = isTallFormFactor.invoke(container) as Boolean

        // Bounded by BELOW the progress reference and ABOVE (2) the shutter view, the MATCH_PARENT
        // height fills only the gap between the two.
        if (isTall) {
            params.addRule(2, shutterId)
            params.setMargins(
                sideMargin.value.toInt(),
                w_2.b.value.toInt(),
                sideMargin.value.toInt(),
                w_2.b.value.toInt()
            )
        } else {
            // With no ABOVE rule, the height runs from the progress reference down to the parent's
            // bottom, less the w_2.b margins.
            params.width = w_2.c.value.toInt()
            params.setMargins(
                0,
                w_2.b.value.toInt(),
                0,
                w_2.b.value.toInt()
            )
            params.addRule(14)
        }
        params.addRule(3, progressId)
        cardsPanel.visibility = if (shouldShow) 0 else 4
        cardsPanel.layoutParams = params
    }

    companion object {
        private val sideMargin = Dimen8ProgressBarMarginProvider.instance.let { factory ->
            LazyFactory.lazy(factory::invoke)
        }
    }
}
