/*
 * Supplies 90 dp as pixels, computed exactly as Size90Supplier does.
 */
package app.ui

import app.barcode.util.BarcodeUtils

object Size90AltSupplier : () -> Any {
    override fun invoke(): Any {
        return BarcodeUtils.dpToPxDefaultInt(90)
    }
}
