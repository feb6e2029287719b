package app.barcodecount

import app.barcodecount.ui.CountViewLayers
import app.buttons.ButtonSettingsFactory
import app.icons.ButtonIconProvider
import com.belritra.datacapture.barcode.count.internal.module.capture.NativeBarcodeCountBasicOverlayColorScheme
import com.belritra.datacapture.barcode.count.internal.module.capture.NativeBarcodeCountNotInListStatus
import overlay.ButtonPopover
import popoverstate.PopoverState

/**
 * The popover of the count view for a picked barcode that is not in the list: which barcode is
 * picked, where it is now (locator), what the user decided for it (status), and the popover of
 * accept and reject buttons shown beside it.
 */
internal class PopupPresenter(
    val layerManager: CountViewLayers,
    val buttonPopover: ButtonPopover,
    val locator: Locator
) {
    /** Finds where a picked barcode's indicator is now. */
    fun interface Locator {
        fun locate(picked: BarcodeLocation): BarcodeLocation
    }

    /**
     * The popover's state (settings and colour scheme); rendering a new state rebuilds the accept
     * and reject buttons in its scheme.
     */
    inner class Popover {
        var state = PopoverState(null, NativeBarcodeCountBasicOverlayColorScheme.DEFAULT, null)
            private set
        val config: Any? = null

        fun render(newState: PopoverState) {
            state = newState
            buttonPopover.setButtons(
                ButtonSettingsFactory.create(layerManager.context, ButtonIconProvider(), newState.colorScheme, buttonPopover.listener)
            )
        }
    }

    val popover = Popover()
    var pickedBarcode: BarcodeLocation? = null
    var status: NativeBarcodeCountNotInListStatus = NativeBarcodeCountNotInListStatus.NONE
}
