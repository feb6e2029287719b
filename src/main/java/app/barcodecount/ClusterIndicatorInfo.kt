package app.barcodecount

import app.style.Brush
import com.belritra.datacapture.barcode.count.internal.module.capture.NativeBarcodeCountBasicOverlayColorScheme
import com.belritra.datacapture.barcode.count.internal.module.capture.NativeBarcodeCountBasicOverlayStyle
import com.belritra.datacapture.core.common.geometry.Quadrilateral

/**
 * What the overlay draws for one cluster: its id, the id of its first barcode's record (clusterId,
 * -1 without one), where it lies on screen, its tint, the indicator scale, the overlay style and
 * scheme, the description of its barcodes ("[a, b]") and the status it is shown with.
 */
class ClusterIndicatorInfo(
    val id: Int,
    val clusterId: Int,
    val quadrilateral: Quadrilateral,
    val tint: Brush,
    val scale: Float,
    val style: NativeBarcodeCountBasicOverlayStyle,
    val colorScheme: NativeBarcodeCountBasicOverlayColorScheme,
    val description: String,
    val status: ScanResult
) {
    /** How many barcodes the description lists. */
    val count: Int
        get() = if (description.length <= 2) 0 else description.split(", ").size
}
