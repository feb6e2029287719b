/*
 * Supplies -2 dp in whole pixels, which ClusterLabel reads lazily as its label offsetX.
 */
package app.barcodecount.overlay

import app.barcode.util.BarcodeUtils

object StrokeWidthProvider : () -> Int {

    override fun invoke(): Int = BarcodeUtils.dpToPxDefaultInt(-2)
}
