/*
 * Holds the primary and secondary guidance views in one FrameLayout through a single WorkHelper.
 * Its show flag is read after the loader flag. bindViews attaches each view with a
 * ButtonViewProvider, which builds through ButtonViewFactory2 and writes the created button back
 * into the matching field. updateVisibility does nothing, so the flag is not applied to either
 * view here.
 */
package barcodecount.ui

import android.widget.FrameLayout
import com.belritra.datacapture.barcode.internal.module.count.ui.NativeBarcodeCountViewDefaults
import app.barcodecount.ui.FloatingShutterButton
import app.holder.WorkHelper
import loader.LibraryLoader

class UserGuidancePresenter2(container: FrameLayout) : Presenter {

    init {
        // Reading the flag forces the loader's class initialisation before the defaults are queried.
        LibraryLoader.loaded
    }

    var shouldShowUserGuidanceView =
        NativeBarcodeCountViewDefaults.shouldShowUserGuidanceView()

    val presenter = WorkHelper(container)

    /**
     * ButtonViewFactory2 assigns this field when it creates the primary view, and the secondary
     * field likewise.
     */
    var primaryUserGuidanceView: FloatingShutterButton? = null

    var secondaryUserGuidanceView: FloatingShutterButton? = null

    override fun bindViews() {
        val View1 = this.primaryUserGuidanceView
        // Provider type 1 yields the primary view and type 0 the secondary; the primary is
        // attached first.
        val Func1 = ButtonViewProvider(this, 1)
        presenter.attachView(View1, Func1)
        val View2 = this.secondaryUserGuidanceView
        val Func2 = ButtonViewProvider(this, 0)
        presenter.attachView(View2, Func2)
    }

    override fun updateVisibility() {
    }
}
