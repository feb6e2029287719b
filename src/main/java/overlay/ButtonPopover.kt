/*
 * Builds a vertical action menu and adds it to the given container at its content size. On
 * creation, ButtonSettingsFactory supplies button settings with the default color scheme and the
 * listener, and setButtons installs them. setButtons can be called again to replace every button.
 * cachedPopover is cleared whenever the buttons change.
 */
package overlay

import android.content.Context
import android.util.Size
import android.widget.FrameLayout
import app.actionmenu.ActionMenu
import app.actionmenu.AnchorPlacer
import app.actionmenu.ButtonSettings
import app.actionmenu.Orientation
import app.actionmenu.PopoverSizes
import app.barcodecount.WeakOwnerRef
import app.buttons.ButtonSettingsFactory
import app.icons.ButtonIconProvider
import com.belritra.datacapture.barcode.count.internal.module.capture.NativeBarcodeCountBasicOverlayColorScheme

internal class ButtonPopover(
    private val context: Context,
    container: FrameLayout,
    val listener: WeakOwnerRef
) {

    val popover = ActionMenu(context)

    val positioner = AnchorPlacer().also {
        it.orientation = Orientation.VERTICAL
        it.side = 1
        // A zero size here is only the starting value before any real size is set.
        it.size = Size(0, 0)
    }

    var cachedPopover: PopoverSizes? = null

    init {
        val buttonSettings = ButtonSettingsFactory.create(
            context,
            ButtonIconProvider(),
            NativeBarcodeCountBasicOverlayColorScheme.DEFAULT,
            listener
        )
        setButtons(buttonSettings)
        container.addView(popover, FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.WRAP_CONTENT,
            FrameLayout.LayoutParams.WRAP_CONTENT
        ))
    }

    companion object {
        /**
         * The scale is computed on first access and shared by all popovers.
         */
        val scaleLazy = lazy(ScaleProvider)
    }

    fun setButtons(settings: Map<ButtonSettings, () -> Unit>) {
        // Old button views are removed from the layout before the map is cleared; otherwise they
        // would stay on screen untracked.
        popover.buttons.values.forEach { popover.removeView(it) }
        popover.buttons.clear()
        settings.forEach {
            popover.addButton(it.key, it.value)
        }
        cachedPopover = null
    }

}
