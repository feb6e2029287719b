/*
 * Keeps the list button, its visibility flag and its click action, and positions the button in a
 * RelativeLayout through a WorkHelper. attach hands the button and an ActionLambda to
 * WorkHelper.attachView. refresh applies visibility and then layout params. runIfCountMatches
 * compares the count shown in the button's badge with an expected count. It runs the action at
 * once when the counts match or when there is no button; otherwise it posts a ListCountAction
 * through WorkHelper.runOnHandler. The layout puts the button in the bottom-left corner in
 * portrait and the bottom-right corner in landscape.
 */
package barcodecount.ui

import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import app.holder.WorkHelper
import app.lambdas.ListCountAction
import app.scanui.BarcodeCountListButton
import app.task.ActionLambda
import app.util5.InteropUtils
import com.belritra.datacapture.barcode.internal.module.count.ui.NativeBarcodeCountViewDefaults

internal class ListButtonPresenter(
    val layoutHelper: ToolbarLayoutHelper,
    container: RelativeLayout
) : Presenter {

    val presenter = WorkHelper(container)
    var listButton: BarcodeCountListButton? = null
    var listVisible: Boolean = NativeBarcodeCountViewDefaults.shouldShowListButton()
    private val listButtonDescription: String = NativeBarcodeCountViewDefaults.listButtonContentDescription()
    var listAction: () -> Unit = NoOpAction11
    override fun attach() {
        presenter.attachView(listButton, ActionLambda(6, this))
    }

    // Изпълнява действието веднага, ако значката вече показва броя; иначе го подава чрез presenter-а.
    fun runIfCountMatches(count: Int, action: () -> Unit) {
        // The lock is this presenter. Only the comparison and the dispatch are guarded; a posted
        // ListCountAction runs later, outside the lock.
        synchronized(this) {
            // The elvis operator binds tighter than ==, so a badge that is missing, empty or not
            // numeric counts as 0. With no button the chain gives "null", which parses to null and
            // then to 0. Example: badge "3" with count 3 runs now; badge "" with count 0 also runs
            // now.
            if ((listButton?.countBadge as TextView?)?.text.toString().toIntOrNull() ?: 0 == count) {
                action.invoke()
            } else {
                // Without a button there is no badge to wait for, so the action runs immediately.
                if (listButton != null) {
                    presenter.runOnHandler(ListCountAction(this, count, action))
                } else {
                    action.invoke()
                }
            }
        }
    }


    override fun refresh() {
        (listButton ?: return).let {
            val visible = listVisible
            it.visibility = if (visible) View.VISIBLE else View.INVISIBLE
        }
        (listButton ?: return).let {
            it.layoutParams = createLayoutParams()
        }
    }

    /**
     * Landscape uses buttonWidth with WRAP_CONTENT height, anchored right (11) and bottom (12).
     * The toolbar spacing is the bottom margin and computeOffsetY is the end margin. Portrait uses
     * the full LayoutDefaults size, anchored left (9) and bottom (12). The spacing is the start
     * margin and computeOffsetY is the bottom margin.
     */
    fun createLayoutParams(): RelativeLayout.LayoutParams {
        val context = presenter.container.context
        return run {
            if (InteropUtils.isLandscape(context)) {
                RelativeLayout.LayoutParams(LayoutDefaults.buttonWidth, -2).also {
                    it.addRule(11)
                    it.addRule(12)
                    layoutHelper.let { layoutRef ->
                        it.bottomMargin = layoutRef.getToolbarSpacing()
                        it.setMarginEnd(layoutRef.computeOffsetY())
                    }
                }
            } else {
                RelativeLayout.LayoutParams(LayoutDefaults.buttonWidth, LayoutDefaults.buttonHeight).also {
                    it.addRule(9)
                    it.addRule(12)
                    layoutHelper.let { layoutRef ->
                        it.setMarginStart(layoutRef.getToolbarSpacing())
                        it.bottomMargin = layoutRef.computeOffsetY()
                    }
                }
            }
        }
    }
}
