/*
 * Keeps the clear-highlights button, its visibility flag and its text, description and action
 * settings, and places the button in a RelativeLayout owned by a WorkHelper. attach hands the
 * button to WorkHelper.attachView together with an ActionLambda bound to this presenter. refresh
 * applies the visibility flag, rotates the button for landscape, and rebuilds its layout params
 * from ToolbarLayoutHelper.computeHeightOffset. Each layout decision reads the orientation of the
 * container's context at the moment it runs.
 */
package barcodecount.ui

import android.view.View
import android.widget.RelativeLayout
import app.barcodecount.ui.ClearHighlightsButton
import app.holder.WorkHelper
import app.task.ActionLambda
import app.util5.InteropUtils
import com.belritra.datacapture.barcode.internal.module.count.ui.NativeBarcodeCountViewDefaults

internal class ClearHighlightsPresenter(
    val layoutHelper: ToolbarLayoutHelper,
    container: RelativeLayout,
) : Presenter {

    val presenter = WorkHelper(container)
    var clearHighlightsButton: ClearHighlightsButton? = null
    /**
     * Initial settings come from NativeBarcodeCountViewDefaults; refresh reads only
     * clearHighlightsVisible from them.
     */
    var clearHighlightsVisible: Boolean = NativeBarcodeCountViewDefaults.shouldShowClearHighlightsButton()
    var listButtonDescription: String = NativeBarcodeCountViewDefaults.listButtonContentDescription()
    var listButtonAction: () -> Unit = NoOpAction1
    var clearHighlightsText: String = NativeBarcodeCountViewDefaults.clearHighlightsButtonText()

    /**
     * Both branches use WRAP_CONTENT (-2) for the size. Landscape centres the button vertically
     * (15) against the parent's end edge (21). Portrait centres it horizontally (14) at the
     * parent's bottom (12). The offset from computeHeightOffset becomes the end margin in
     * landscape and the bottom margin in portrait.
     */
    fun createLayoutParams(): RelativeLayout.LayoutParams {
        val context = presenter.container.context
        return if (InteropUtils.isLandscape(context)) {
            RelativeLayout.LayoutParams(-2, -2).also {
                it.addRule(15)
                it.addRule(21)
                it.setMarginEnd(layoutHelper.computeHeightOffset())
            }
        } else {
            RelativeLayout.LayoutParams(-2, -2).also {
                it.addRule(14)
                it.addRule(12)
                it.bottomMargin = layoutHelper.computeHeightOffset()
            }
        }
    }

    override fun refresh() {
        clearHighlightsButton?.let {
            // INVISIBLE rather than GONE, so the hidden button still occupies its layout slot.
            it.visibility = if (clearHighlightsVisible) View.VISIBLE else View.INVISIBLE
        }
        val button = clearHighlightsButton ?: return
        if (clearHighlightsVisible) {
            val context = presenter.container.context
            // The button is rotated only while it is visible, so a hidden button keeps whatever
            // rotation it had before.
            button.setRotation(if (InteropUtils.isLandscape(context)) 270f else 0f)
        }
        button.setLayoutParams(createLayoutParams())

        (clearHighlightsButton ?: return).let {
            val viewParams = createLayoutParams()
            val context = presenter.container.context
            // A view rotated 270° is still laid out at its unrotated width, around the same
            // centre. Reducing the end margin by half the width-height difference pulls the
            // visible edge back to the intended offset. For example, width 200, height 60 and
            // margin 40 give 40 - 70 = -30. Before the first layout pass both sizes are 0, so no
            // shift is applied.
            if (InteropUtils.isLandscape(context)) viewParams.setMarginEnd(viewParams.getMarginEnd() - (it.getWidth() - it.getHeight()) / 2)
            it.setLayoutParams(viewParams)
        }
    }

    override fun attach() {
        // The button may still be null here; it is passed on as is, with an ActionLambda bound to
        // this presenter.
        presenter.attachView(clearHighlightsButton, ActionLambda(13, this))
    }
}
