/*
 * Supplies 16 dp converted to pixels each time it is invoked.
 */
package app.ui

import app.barcode.util.BarcodeUtils

object Size16Supplier : () -> Any {
    override fun invoke(): Any {
        return BarcodeUtils.dpToPxDefault(16.0f)
    }
}
