package app.barcodecount

import android.graphics.Color
import com.belritra.datacapture.barcode.count.internal.module.capture.NativeBarcodeCountBasicOverlayColorScheme
import com.belritra.datacapture.barcode.count.internal.module.capture.NativeBarcodeCountBasicOverlayStyle
import db.TrackedBarcode
import ui.barcode.popover.PopoverCallbackFunction

/**
 * How a barcode's view looks for its status. Appearance 1 is the dot (tinted with the status
 * brush), 2 the status icon, 3 the status icon tinted with the brush; 0 leaves the view as it is.
 * The platform's own drawables stand for the status icons.
 */
object BarcodeViewStyler {
    /** The colour accepted barcodes' icons are drawn in. */
    @JvmField
    val primaryStatusColor: Int? = Color.rgb(40, 196, 92)

    /** The colour rejected barcodes' icons are drawn in. */
    @JvmField
    val secondaryStatusColor: Int? = Color.rgb(250, 61, 61)

    @JvmStatic
    fun appearanceFor(style: NativeBarcodeCountBasicOverlayStyle, status: ScanResult): Int = when {
        status == ScanResult.FilteredOut -> 0
        style == NativeBarcodeCountBasicOverlayStyle.DOT -> 1
        status == ScanResult.NotInList || status == ScanResult.UnScanned -> 3
        else -> 2
    }

    @JvmStatic
    fun iconFor(status: ScanResult, colorScheme: NativeBarcodeCountBasicOverlayColorScheme): Int = when (status) {
        ScanResult.Recognized, ScanResult.Accepted -> android.R.drawable.checkbox_on_background
        ScanResult.Rejected -> android.R.drawable.ic_delete
        ScanResult.NotInList -> android.R.drawable.ic_dialog_alert
        ScanResult.UnScanned, ScanResult.FilteredOut -> android.R.drawable.presence_invisible
    }

    /**
     * Unscanned barcodes in the icon style show the warning background while a brush is set for
     * them (the provider asks the brush resolver).
     */
    @JvmStatic
    fun showsWarning(
        barcode: TrackedBarcode,
        style: NativeBarcodeCountBasicOverlayStyle,
        status: ScanResult,
        brushProvider: PopoverCallbackFunction
    ): Boolean = style == NativeBarcodeCountBasicOverlayStyle.ICON && brushProvider.invoke(barcode, status) != null
}
