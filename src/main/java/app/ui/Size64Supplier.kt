/*
 * Supplies 64 dp converted to integer-path pixels on each call.
 */
package app.ui

import app.barcode.util.BarcodeUtils

object Size64Supplier : () -> Any {
    override fun invoke(): Any {
        return BarcodeUtils.dpToPxDefaultInt(64)
    }
}
