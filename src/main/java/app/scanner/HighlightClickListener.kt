package app.scanner

import db.TrackedBarcode

/**
 * Told when the highlight view of a tracked barcode is tapped.
 */
interface HighlightClickListener {
    fun onHighlightClicked(barcode: TrackedBarcode, highlight: HighlightData)
}
