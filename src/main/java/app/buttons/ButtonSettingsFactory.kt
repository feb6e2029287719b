package app.buttons

import android.content.Context
import app.actionmenu.ButtonSettings
import app.barcodecount.WeakOwnerRef
import app.icons.ButtonIconProvider
import com.belritra.datacapture.barcode.count.internal.module.capture.NativeBarcodeCountBasicOverlayColorScheme

/**
 * Builds the not-in-list popover's buttons in display order: accept (id 0) and reject (id 1), each
 * with the step its tap runs.
 */
object ButtonSettingsFactory {
    @JvmStatic
    fun create(
        context: Context,
        icons: ButtonIconProvider,
        colorScheme: NativeBarcodeCountBasicOverlayColorScheme,
        listener: WeakOwnerRef
    ): Map<ButtonSettings, () -> Unit> {
        val result = LinkedHashMap<ButtonSettings, () -> Unit>()
        // The owner behind the listener (LanraTecController) offers nothing to call yet, so a tap
        // has no further effect here.
        result[ButtonSettings(0, icons.iconFor(context, 0, colorScheme), "Accept", "Accept barcode")] = {}
        result[ButtonSettings(1, icons.iconFor(context, 1, colorScheme), "Reject", "Reject barcode")] = {}
        return result
    }
}
