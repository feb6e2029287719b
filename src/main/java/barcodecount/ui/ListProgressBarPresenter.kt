/*
 * Presents a list progress bar inside a FrameLayout. Its default display flag is read after the
 * loader flag. bindViews hands the bar, possibly null, to a WorkHelper together with an
 * ActionLambda. updateVisibility shows the bar only when both the visible field and the default
 * flag are true. Only then does it apply full-width, 48 dp, top-aligned layout params, with side
 * margins that depend on orientation.
 */
package barcodecount.ui

import android.view.Gravity
import android.widget.FrameLayout
import com.belritra.datacapture.barcode.internal.module.count.ui.NativeBarcodeCountViewDefaults
import com.belritra.datacapture.barcode.internal.module.ui.b_2 as ListProgressBarView
import app.holder.WorkHelper
import app.util5.InteropUtils
import loader.LibraryLoader
import app.task.ActionLambda
import app.barcode.util.BarcodeUtils

class ListProgressBarPresenter(container: FrameLayout) : Presenter {

    init {
        // Reading the flag forces the loader's class initialisation before the defaults are queried.
        LibraryLoader.loaded
    }

    var shouldShowProgressBar = NativeBarcodeCountViewDefaults.shouldShowListProgressBar()

    val presenter = WorkHelper(container)

    var progressBar: ListProgressBarView? = null

    /**
     * The field starts false, so the bar stays hidden until this is set and updateVisibility runs
     * again.
     */
    var visible = false

    override fun updateVisibility() {
        val bar = this.progressBar
        if (bar != null) {
            // Here 0 is View.VISIBLE and 4 is View.INVISIBLE; for example, visible true with the
            // flag false yields 4.
            val visibility = if (visible && shouldShowProgressBar) 0 else 4
            bar.visibility = visibility
        }
        // Unlike visibility, layout params are applied only while the bar is shown.
        if (visible && shouldShowProgressBar) {
            val bar2 = this.progressBar
            if (bar2 != null) {
                val params = createLayoutParams()
                bar2.layoutParams = params
            }
        }
    }

    override fun bindViews() {
        val bar = this.progressBar
        val func = ActionLambda(7, this)
        presenter.attachView(bar, func)
    }

    fun createLayoutParams(): FrameLayout.LayoutParams {
        // The height is 48 dp.
        val params = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, BarcodeUtils.dpToPxDefaultInt(48), Gravity.TOP)
        val primaryView = this.presenter.container
        // The cast throws if the container is not a FrameLayout.
        val frameLayout = primaryView as FrameLayout
        val context = frameLayout.context
        val isLandscape = InteropUtils.isLandscape(context)
        // Landscape uses 80 dp on both start and end, and portrait uses 16 dp.
        val margin = if (isLandscape) largeMargin else smallMargin
        params.marginStart = margin
        params.marginEnd = margin
        return params
    }

    /**
     * These pixel margins are computed once, when the companion is initialised.
     */
    companion object {
        val smallMargin = BarcodeUtils.dpToPxDefaultInt(16)

        val largeMargin = BarcodeUtils.dpToPxDefaultInt(80)
    }
}
