package overlay

import app.style.Brush
import barcode.BarcodeWrapper

/**
 * An overlay that may have a brush provider deciding each barcode's brush.
 */
open class OverlayOwner {
    var brushProvider: BrushProvider? = null

    fun interface BrushProvider {
        fun brushForBarcode(barcode: BarcodeWrapper): Brush?
    }
}
