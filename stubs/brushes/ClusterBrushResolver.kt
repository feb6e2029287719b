package brushes

import app.barcodecount.BarcodeCountOverlay
import app.style.Brush
import barcodes.TrackedBarcodeData

/**
 * Stands in for the scanning SDK's cluster brush resolver (renamed package brushes): the brush a
 * cluster's representative barcode is drawn with, as the overlay ([owner]) resolves it for the
 * barcode's current status. (Kotlin: the overlay is an internal Kotlin class.)
 */
internal class ClusterBrushResolver(val owner: Any) {
    fun brushFor(barcode: TrackedBarcodeData): Brush? {
        val overlay = owner as BarcodeCountOverlay
        val status = overlay.resolveStatus(barcode, overlay.resolveScanState(barcode))
        return overlay.brushHandler.resolveBrush(barcode, status)
    }
}
