package app.barcodecount

import barcodes.TrackedBarcodeData

/**
 * A barcode of the count overlay weighed for a tap: its location on screen and its score, the
 * squared distance from the tap to its center (lower is closer).
 */
class ScoredBarcodeCandidate(
    val barcode: TrackedBarcodeData,
    val location: BarcodeLocation,
    val score: Float,
)
