package app.scanner

import android.view.View
import db.TrackedBarcode

/**
 * Click listener set on a highlight view: tells the listener which barcode's highlight was
 * tapped. kind is kept for the merged callers; 0 is the only kind used.
 */
class HighlightViewClickListener(
    val listener: HighlightClickListener,
    val barcode: TrackedBarcode,
    val highlight: HighlightData,
    val kind: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        listener.onHighlightClicked(barcode, highlight)
    }
}
