/*
 * Supplies 24 dp converted to whole pixels, as a no-argument function.
 */
package app.barcodecount.overlay

import app.barcode.util.BarcodeUtils

object DefaultSizeProvider : () -> Int {

    override fun invoke(): Int = BarcodeUtils.dpToPxDefaultInt(24)
}
