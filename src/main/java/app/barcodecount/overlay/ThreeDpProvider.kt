/*
 * Supplies 3 dp converted to pixels as a Float, as a no-argument function.
 */
package app.barcodecount.overlay

import app.barcode.util.BarcodeUtils

object ThreeDpProvider : () -> Float {

    override fun invoke(): Float = BarcodeUtils.dpToPxDefault(3F)
}
