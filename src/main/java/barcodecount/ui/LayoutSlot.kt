/*
 * Positions, shows and hides one toolbar button inside a RelativeLayout container. type is read
 * two ways: init picks keyFirst only for 1, while placement and show split on 0 versus the rest.
 * So type 1 pairs keyFirst with the extended-height placement, and type 0 pairs keySecond with the
 * regular one. Margins come from ToolbarLayoutHelper and change with orientation, which
 * createLayoutParams reads afresh on each call.
 */
package barcodecount.ui

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import app.barcode.util.BarcodeUtils
import app.holder.WorkHelper as ContainerPresenter
import app.task.ActionLambda
import config.Constants
import kotlin.jvm.internal.Lambda
import app.util5.InteropUtils as ScreenUtils
import app.iconlabel.IconTextView as Button

class LayoutSlot(
    val layoutHelper: ToolbarLayoutHelper,
    container: RelativeLayout,
    val type: Int
) : Presenter {

    /**
     * Set by the caller to the button; hide and show cast it to Button, and hide does nothing
     * while it is null.
     */
    var view: RelativeLayout? = null
    // The label shown on the slot's button; null means the type's default text.
    var text: CharSequence? = null
    /**
     * A var, so the shared no-op it starts as can be replaced later.
     */
    var factory: Lambda<*>
    val key: String
    val presenter: ContainerPresenter

    init {
        // Only type 1 selects keyFirst; every other value, 0 included, gets keySecond. Either
        // button's factory starts as the shared no-op.
        when (type) {
            1 -> {
                Constants.ensureLoaded()
                factory = EmptyUnitLambda.INSTANCE
                key = Constants.keyFirst
            }
            else -> {
                Constants.ensureLoaded()
                factory = EmptyUnitLambda.INSTANCE
                key = Constants.keySecond
            }
        }
        presenter = ContainerPresenter(container)
    }


    /**
     * INVISIBLE keeps the button's space in the layout, and the fresh params pick up any
     * orientation change since the last layout.
     */
    override fun hide() {
        val btn = view as Button?
        if (btn != null) {
            btn.visibility = View.INVISIBLE
        }
        val current = view as Button?
        if (current != null) {
            current.layoutParams = createLayoutParams()
        }
    }

    override fun show() {
        when (type) {
            0 -> {
                val btn = view as Button?
                presenter.attachView(btn, ActionLambda(10, this))
            }
            else -> {
                val btn = view as Button?
                presenter.attachView(btn, ActionLambda(12, this))
            }
        }
    }

    /**
     * Width is always ButtonDimensions.WIDTH. Type 0 uses the regular height, pinned right and to
     * the top in landscape or to the bottom in portrait; other types use the extended height,
     * pinned bottom-right in landscape and bottom-left in portrait.
     */
    fun createLayoutParams(): RelativeLayout.LayoutParams {
        val context: Context = ((presenter.container as ViewGroup) as RelativeLayout).context
        val landscape = ScreenUtils.isLandscape(context)

        var params: RelativeLayout.LayoutParams

        when (type) {
            0 -> {
                if (landscape) {
                    params = RelativeLayout.LayoutParams(ButtonDimensions.WIDTH, ButtonDimensions.HEIGHT_REGULAR)
                    params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
                    params.addRule(RelativeLayout.ALIGN_PARENT_TOP)
                    // Landscape puts the toolbar spacing in the top margin and computeOffsetY in
                    // the end margin; portrait moves the spacing to the end margin and the offset
                    // to the bottom margin.
                    params.topMargin = layoutHelper.getToolbarSpacing()
                    val rightOffset = layoutHelper.computeOffsetY()
                    params.marginEnd = rightOffset
                } else {
                    params = RelativeLayout.LayoutParams(ButtonDimensions.WIDTH, ButtonDimensions.HEIGHT_REGULAR)
                    params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
                    params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
                    val endMargin = layoutHelper.getToolbarSpacing()
                    params.marginEnd = endMargin
                    val bottomOffset = layoutHelper.computeOffsetY()
                    params.bottomMargin = bottomOffset
                }
            }
            else -> {
                if (landscape) {
                    params = RelativeLayout.LayoutParams(ButtonDimensions.WIDTH, ButtonDimensions.HEIGHT_EXTENDED)
                    params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
                    params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
                    // Here the spacing goes to the bottom margin and the offset to the end margin,
                    // the reverse of the regular button's portrait case.
                    val bottomOffset = layoutHelper.getToolbarSpacing()
                    params.bottomMargin = bottomOffset
                    val rightOffset = layoutHelper.computeOffsetY()
                    params.marginEnd = rightOffset
                } else {
                    params = RelativeLayout.LayoutParams(ButtonDimensions.WIDTH, ButtonDimensions.HEIGHT_EXTENDED)
                    params.addRule(RelativeLayout.ALIGN_PARENT_LEFT)
                    params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
                    val startMargin = layoutHelper.getToolbarSpacing()
                    params.marginStart = startMargin
                    // Vertically aligns this slot with the centre of the neighbouring regular-height button.
                    val centerOffset = layoutHelper.computeTop() + ToolbarLayoutHelper.centerX
                    val dp40 = BarcodeUtils.dpToPxDefaultInt(40)
                    // With computeTop() 100, centerX 20, HEIGHT_REGULAR 150, dp40 120 px and
                    // buttonGap 10: 120 - (150 - 60) - 10 = 20. dp40 / 2 is integer division, so
                    // an odd 121 px still gives 60.
                    val bottomMargin = centerOffset - (ButtonDimensions.HEIGHT_REGULAR - dp40 / 2) - ToolbarLayoutHelper.buttonGap
                    params.bottomMargin = bottomMargin
                }
            }
        }

        return params
    }
}
