package app.barcodecount

import com.belritra.datacapture.barcode.count.internal.module.capture.NativeBarcodeCountBasicOverlayColorScheme
import com.belritra.datacapture.barcode.count.internal.module.capture.NativeBarcodeCountBasicOverlayStyle

/** How a cluster indicator is drawn, following the same rules as a barcode's view (BarcodeViewStyler). */
object IndicatorBinding {
    @JvmStatic
    fun mapType(style: NativeBarcodeCountBasicOverlayStyle, status: ScanResult): BackingType =
        when (BarcodeViewStyler.appearanceFor(style, status)) {
            1 -> BackingType.Circle
            3 -> BackingType.Both
            else -> BackingType.Shape
        }

    @JvmStatic
    fun getIcon(status: ScanResult, colorScheme: NativeBarcodeCountBasicOverlayColorScheme): Int =
        BarcodeViewStyler.iconFor(status, colorScheme)
}
