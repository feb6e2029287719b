package barcodecount.ui

/**
 * Gives the size of a view that follows the barcodes on screen from their average side length in
 * pixels.
 */
fun interface J_2 {
    operator fun invoke(average: Float): dc.a_2
}
