/*
 * Presents two shutter buttons: a main one in a RelativeLayout and a floating one in a
 * FrameLayout, each with its own WorkHelper. bindViews attaches both with ButtonViewFactory
 * creators of types 0 and 2. updateVisibility applies each button's flag, hands any pending state
 * to ShutterStateHelper and posts a DispatchRunnable to the floating container. setPreviewSize
 * pushes a preview size into the style object held by sizeHolder.
 */
package barcodecount.ui

import android.view.View
import android.support.v4.media.session.ShutterStateHelper
import android.util.Size
import android.widget.FrameLayout
import android.widget.RelativeLayout
import com.belritra.datacapture.barcode.internal.module.count.ui.NativeBarcodeCountViewDefaults
import com.belritra.datacapture.core.common.geometry.Size2
import app.barcodecount.ui.CountShutterView
import app.barcodecount.ui.ShutterButtonStyle
import app.holder.WorkHelper
import app.util5.InteropUtils
import loader.LibraryLoader
import lazyinit.LazyFactory
import app.barcode.util.BarcodeUtils
import app.view2.DispatchRunnable

class ShutterButtonPresenter(
    val layoutHelper: ToolbarLayoutHelper,
    shutterButtonContainer: RelativeLayout,
    val floatingShutterButtonContainer: FrameLayout
) : Presenter {

    val shutterButtonPresenter = WorkHelper(shutterButtonContainer)

    val floatingShutterButtonPresenter = WorkHelper(floatingShutterButtonContainer)

    /**
     * The holder is built from ButtonViewFactory type 1, and its value is read in setPreviewSize
     * as a ShutterButtonStyle.
     */
    val sizeHolder = LazyFactory.lazy(ButtonViewFactory(this, 1))

    init {
        // Reading the flag forces the loader's class initialisation before the defaults are queried.
        LibraryLoader.loaded
    }

    /**
     * Both show flags are read after the loader flag has been touched in the init block above.
     */
    var shouldShowShutterButton = NativeBarcodeCountViewDefaults.shouldShowShutterButton()

    var shouldShowFloatingShutterButton =
        NativeBarcodeCountViewDefaults.shouldShowFloatingShutterButton()

    init {
        // Both content descriptions are queried, but neither result is stored.
        NativeBarcodeCountViewDefaults.shutterButtonContentDescription()
        NativeBarcodeCountViewDefaults.floatingShutterButtonContentDescription()
    }

    var shutterButton: CountShutterView? = null

    var floatingShutterButton: CountShutterView? = null

    var listener: Function1<Boolean, Unit> = BooleanSink

    var hasLayout = false

    /**
     * Null means there is nothing to apply; a non-null value is passed to ShutterStateHelper on
     * every updateVisibility call while it stays set.
     */
    var pendingState: Boolean? = null

    override fun updateVisibility() {
        val shutterView = this.shutterButton
        if (shutterView != null) {
            // A hidden button keeps its space in the layout.
            val visibility = if (shouldShowShutterButton) View.VISIBLE else View.INVISIBLE
            shutterView.visibility = visibility
        }
        val floatingView = this.floatingShutterButton
        if (floatingView != null) {
            // Here 0 and 4 are View.VISIBLE and View.INVISIBLE, matching the main button's logic.
            val visibility = if (shouldShowFloatingShutterButton) 0 else 4
            floatingView.visibility = visibility
        }
        val pending = this.pendingState
        if (pending != null) {
            ShutterStateHelper.applyPendingState(this, pending)
        }
        val dispatch = DispatchRunnable(8, this)
        // View.post queues the runnable on the container's UI thread to run later, not inline
        // during this call.
        floatingShutterButtonContainer.post(dispatch)
    }

    override fun bindViews() {
        val mainView = this.shutterButton
        val mainCreator = ButtonViewFactory(this, 0)
        shutterButtonPresenter.attachView(mainView, mainCreator)
        val floatView = this.floatingShutterButton
        val creator = ButtonViewFactory(this, 2)
        floatingShutterButtonPresenter.attachView(floatView, creator)
    }

    fun setPreviewSize(size2: Size2?) {
        // A null size leaves the style unchanged.
        if (size2 == null) return
        val lazyValue = sizeHolder.value
        val styleObj = lazyValue as ShutterButtonStyle?
        if (styleObj != null) {
            // toInt truncates, so a width of 1920.7 becomes 1920.
            val sizeWrapper = Size(size2.width.toInt(), size2.height.toInt())
            styleObj.size = sizeWrapper
        }
    }

    fun createLayoutParams(): RelativeLayout.LayoutParams {
        val primaryView = this.shutterButtonPresenter.container
        val parentLayout = primaryView as RelativeLayout
        val context = parentLayout.context
        val isLandscape = InteropUtils.isLandscape(context)
        val params: RelativeLayout.LayoutParams
        // Landscape centres the button vertically at the end edge, using computeTop as the end
        // margin. Portrait centres it horizontally at the bottom, using the same computeTop value
        // as the bottom margin.
        if (isLandscape) {
            params = RelativeLayout.LayoutParams(LayoutConstants.wrapContent, LayoutConstants.wrapContent)
            // Rule 15 is RelativeLayout.CENTER_VERTICAL.
            params.addRule(15)
            params.addRule(RelativeLayout.ALIGN_PARENT_END)
            val marginTop = this.layoutHelper.computeTop()
            params.marginEnd = marginTop
        } else {
            params = RelativeLayout.LayoutParams(LayoutConstants.wrapContent, LayoutConstants.wrapContent)
            params.addRule(RelativeLayout.CENTER_HORIZONTAL)
            params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
            val bottomMargin = this.layoutHelper.computeTop()
            params.bottomMargin = bottomMargin
        }
        return params
    }

    companion object {
        val shutterButtonMargin = BarcodeUtils.dpToPxDefaultInt(112)
    }
}
