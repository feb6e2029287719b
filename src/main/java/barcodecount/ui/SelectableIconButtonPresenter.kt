package barcodecount.ui

import android.widget.RelativeLayout
import app.holder.WorkHelper
import app.iconlabel.SelectableIconTextView
import app.util5.InteropUtils

/**
 * Places a selectable icon button of the count toolbar in its RelativeLayout. SwitchLambda case 1
 * builds the button with these layout params and this label (null means the default label) and
 * keeps it in buttonView.
 */
class SelectableIconButtonPresenter(
    val layoutHelper: ToolbarLayoutHelper,
    container: RelativeLayout,
) : Presenter {
    val presenter = WorkHelper(container)
    var buttonView: SelectableIconTextView? = null
    var label: CharSequence? = null

    /**
     * Landscape pins the button to the parent's top-end corner, portrait to the bottom-start one;
     * the toolbar spacing and offset give the margins, as for the other toolbar buttons.
     */
    fun createLayoutParams(): RelativeLayout.LayoutParams {
        val params = RelativeLayout.LayoutParams(LayoutDefaults.buttonWidth, LayoutDefaults.buttonHeight)
        if (InteropUtils.isLandscape(presenter.container.context)) {
            params.addRule(RelativeLayout.ALIGN_PARENT_END)
            params.addRule(RelativeLayout.ALIGN_PARENT_TOP)
            params.topMargin = layoutHelper.getToolbarSpacing()
            params.marginEnd = layoutHelper.computeOffsetY()
        } else {
            params.addRule(RelativeLayout.ALIGN_PARENT_START)
            params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
            params.marginStart = layoutHelper.getToolbarSpacing()
            params.bottomMargin = layoutHelper.computeOffsetY()
        }
        return params
    }

    override fun attach() {
        presenter.attachView(buttonView) { SwitchLambda(1, this).invoke(presenter.container.context) }
    }
}
