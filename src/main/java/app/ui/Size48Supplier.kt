/*
 * Supplies 48 dp converted to integer-path pixels on each call.
 */
package app.ui

import app.barcode.util.BarcodeUtils

object Size48Supplier : () -> Any {
    override fun invoke(): Any {
        return BarcodeUtils.dpToPxDefaultInt(48)
    }
}
