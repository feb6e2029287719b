package app.barcodecount

import android.graphics.Color
import app.style.Brush

/** Whether the count overlay shows a tracked barcode. */
object BarcodeVisibility {
    /**
     * A barcode is shown unless the brush [brushFor] gives for it in [status] fills with full
     * transparency; no brush at all leaves it shown. [style] is the overlay's style.
     */
    @JvmStatic
    fun isVisible(barcode: Any?, style: Any?, status: ScanResult, brushFor: Function2<Any?, Any?, Any?>): Boolean {
        val brush = brushFor.invoke(barcode, status) as Brush?
        return brush == null || Color.alpha(brush.fillColor) != 0
    }
}
