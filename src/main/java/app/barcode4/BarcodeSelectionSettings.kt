package app.barcode4

import app.viewfinder.NativeSettingsHolder
import com.belritra.datacapture.barcode.selection.internal.module.capture.NativeBarcodeSelectionSettings

/**
 * The settings of a barcode selection mode: impl holds the native settings a selection is made
 * with and has applied.
 */
class BarcodeSelectionSettings {
    val impl = NativeSettingsHolder(NativeBarcodeSelectionSettings.create())
}
