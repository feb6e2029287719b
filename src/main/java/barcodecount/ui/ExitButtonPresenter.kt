/*
 * Keeps the exit button, which is a LabeledIconView, together with its visibility, highlight,
 * action, description and label settings, and positions it in a RelativeLayout through a
 * WorkHelper. attach hands the button and an ActionLambda to WorkHelper.attachView. refresh
 * applies visibility, layout params and highlight to whatever button is present at that moment.
 * Layout uses two values from ToolbarLayoutHelper, getToolbarSpacing and computeOffsetY, and swaps
 * the axis each one applies to when the orientation changes.
 */
package barcodecount.ui

import android.view.View
import android.widget.RelativeLayout
import app.holder.WorkHelper
import app.task.ActionLambda
import app.util5.InteropUtils
import com.belritra.datacapture.barcode.internal.module.count.ui.NativeBarcodeCountViewDefaults
import defaults.Constants
import labeled.LabeledIconView

internal class ExitButtonPresenter(
    val layoutHelper: ToolbarLayoutHelper,
    container: RelativeLayout,
) : Presenter {

    val presenter = WorkHelper(container)
    var exitButton: LabeledIconView? = null
    var exitVisible: Boolean = NativeBarcodeCountViewDefaults.shouldShowExitButton()

    init {
        Constants.exitButtonText()
    }

    var exitAction: () -> Unit = NoOpAction5
    var exitButtonDescription: String = Constants.exitButtonContentDescription()
    /**
     * refresh maps this flag to the icon background's drawable level: true selects level 1 and
     * false selects level 0.
     */
    var exitHighlighted: Boolean = true
    // The label shown on the exit button; null means the default text.
    var label: CharSequence? = null

    /**
     * Both orientations pin the button to the parent's right edge (11) at a fixed LayoutDefaults
     * size. Landscape puts it at the top (10), with the toolbar spacing as the top margin and
     * computeOffsetY as the end margin. Portrait puts it at the bottom (12), with the spacing as
     * the end margin and computeOffsetY as the bottom margin.
     */
    fun createLayoutParams(): RelativeLayout.LayoutParams {
        val context = presenter.container.context
        return layoutHelper.run {
            if (InteropUtils.isLandscape(context)){
                RelativeLayout.LayoutParams(LayoutDefaults.buttonWidth, LayoutDefaults.buttonHeight).also {
                    it.addRule(11)
                    it.addRule(10)
                    it.topMargin = getToolbarSpacing()
                    it.setMarginEnd(computeOffsetY())
                }
            } else {
                RelativeLayout.LayoutParams(LayoutDefaults.buttonWidth, LayoutDefaults.buttonHeight).also {
                    it.addRule(11)
                    it.addRule(12)
                    it.setMarginEnd(getToolbarSpacing())
                    it.bottomMargin = computeOffsetY()
                }
            }
        }
    }

    /**
     * Each step re-reads exitButton and returns as soon as it is null, so with no button none of
     * the changes are applied.
     */
    override fun refresh() {
        (exitButton ?: return).let {
            it.visibility = if (exitVisible) View.VISIBLE else View.INVISIBLE
        }
        (exitButton ?: return).let {
            it.setLayoutParams(createLayoutParams())
        }
        (exitButton ?: return).let {
            val highlighted = exitHighlighted
            it.iconView.also { iconView ->
                if (highlighted) {
                    // getBackground is a platform call, so this line requires the icon view to
                    // have a background drawable. The level picks among states of a level-aware
                    // drawable.
                    iconView.getBackground().setLevel(1)
                } else {
                    iconView.getBackground().setLevel(0)
                }
            }
        }
    }

    override fun attach() {
        presenter.attachView(exitButton, ActionLambda(15, this))
    }
}
