/*
 * Supplies 220 dp converted to integer-path pixels on each call.
 */
package app.ui

import app.barcode.util.BarcodeUtils

object Size220Supplier : () -> Any {
    override fun invoke(): Any {
        return BarcodeUtils.dpToPxDefaultInt(220)
    }
}
