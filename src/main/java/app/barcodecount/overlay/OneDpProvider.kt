/*
 * Supplies 1 dp converted to pixels as a Float, as a no-argument function.
 */
package app.barcodecount.overlay

import app.barcode.util.BarcodeUtils

object OneDpProvider : () -> Float {

    override fun invoke(): Float = BarcodeUtils.dpToPxDefault(1F)
}
