/*
 * Supplies 24 dp converted to pixels each time it is invoked.
 */
package app.ui

import app.barcode.util.BarcodeUtils

object Size24Supplier : () -> Any {
    override fun invoke(): Any {
        return BarcodeUtils.dpToPxDefault(24.0f)
    }
}
