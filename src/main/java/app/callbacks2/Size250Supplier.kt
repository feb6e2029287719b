/*
 * Supplies 250 dp converted to pixels by BarcodeUtils.dpToPxDefault on each call.
 */
package app.callbacks2

import app.barcode.util.BarcodeUtils

object Size250Supplier : () -> Float {
    override operator fun invoke(): Float {
        return BarcodeUtils.dpToPxDefault(250f)
    }
}
