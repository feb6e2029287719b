/*
 * Presents an exit button inside a RelativeLayout. Construction reads display defaults from
 * NativeBarcodeCountViewDefaults. bindViews hands the current button, possibly null, to a
 * WorkHelper along with an ActionLambda. updateVisibility then shows or hides the button and
 * repositions it using createLayoutParams, which picks corner and margins from the orientation and
 * ToolbarLayoutHelper offsets. Init blocks and property initialisers run in declaration order, so
 * the loader flag is read before any default is queried.
 */
package barcodecount.ui

import android.view.View
import android.widget.RelativeLayout
import com.belritra.datacapture.barcode.internal.module.count.ui.NativeBarcodeCountViewDefaults
import app.barcodecount.ui.StatusModeToggleView
import app.holder.WorkHelper
import app.util5.InteropUtils
import loader.LibraryLoader
import app.task.ActionLambda

class ExitButtonPresenter2(
    val layoutHelper: ToolbarLayoutHelper,
    container: RelativeLayout
) : Presenter {

    init {
        // Reading the flag forces the loader's class initialisation before the defaults are queried.
        LibraryLoader.loaded
    }

    /**
     * This flag is read once at construction; later writes take effect only on the next
     * updateVisibility.
     */
    var shouldShowExitButton = NativeBarcodeCountViewDefaults.shouldShowExitButton()

    init {
        // The content description is queried here, but the result is not stored.
        NativeBarcodeCountViewDefaults.statusModeButtonContentDescription()
    }

    val presenter = WorkHelper(container)

    var exitButton: StatusModeToggleView? = null

    /**
     * Until reassigned, invoking the listener with two Booleans does nothing.
     */
    var listener: Function2<Boolean, Boolean, Unit> = BooleanPairNoOp

    // The change callback read under this name (the listener above).
    val onChanged: Function2<Boolean, Boolean, Unit>
        get() = listener

    var visibleByDefault = true

    override fun bindViews() {
        val exitBtn = exitButton
        val actionRunnable = ActionLambda(9, this)
        presenter.attachView(exitBtn, actionRunnable)
    }

    override fun updateVisibility() {
        val exitBtn = exitButton
        if (exitBtn != null) {
            // View.INVISIBLE keeps the button's space in the layout.
            val visibility = if (shouldShowExitButton) View.VISIBLE else View.INVISIBLE
            exitBtn.visibility = visibility
        }
        if (shouldShowExitButton) {
            val exitBtn2 = exitButton
            if (exitBtn2 != null) {
                val params = createLayoutParams()
                exitBtn2.layoutParams = params
            }
        }
        // Layout params are reassigned here even when the button is hidden, so an invisible button
        // still gets a position for the current orientation.
        val exitBtn3 = exitButton
        if (exitBtn3 != null) {
            val params2 = createLayoutParams()
            exitBtn3.layoutParams = params2
        }
    }

    /**
     * In portrait the button sits in the bottom-end corner, with end margin
     * LayoutConstants.startMargin and bottom margin computeHeightOffset. In landscape it sits in
     * the top-end corner, with top margin computeMarginTop, and the same computeHeightOffset value
     * becomes the end margin instead of the bottom margin.
     */
    fun createLayoutParams(): RelativeLayout.LayoutParams {
        val primaryView = this.presenter.container
        // The cast throws if the container is not a RelativeLayout.
        val relativeLayout = primaryView as RelativeLayout
        val context = relativeLayout.context
        val isLandscape = InteropUtils.isLandscape(context)
        val constraintParams: RelativeLayout.LayoutParams
        if (!isLandscape) {
            // A value of -2 is LayoutParams.WRAP_CONTENT for both width and height.
            constraintParams = RelativeLayout.LayoutParams(-2, -2)
            constraintParams.addRule(RelativeLayout.ALIGN_PARENT_END)
            val startMargin = LayoutConstants.startMargin
            constraintParams.marginEnd = startMargin
            constraintParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
            val heightOffset = this.layoutHelper.computeHeightOffset()
            constraintParams.bottomMargin = heightOffset
        } else {
            constraintParams = RelativeLayout.LayoutParams(-2, -2)
            constraintParams.addRule(RelativeLayout.ALIGN_PARENT_TOP)
            val marginTop = this.layoutHelper.computeMarginTop()
            constraintParams.topMargin = marginTop
            constraintParams.addRule(RelativeLayout.ALIGN_PARENT_END)
            val heightOffset2 = this.layoutHelper.computeHeightOffset()
            constraintParams.marginEnd = heightOffset2
        }
        return constraintParams
    }
}
