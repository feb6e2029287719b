/*
 * Returns BarcodeUtils.dpToPxDefaultInt of 12 each time it is invoked.
 */
package app.actionmenu

import app.barcode.util.BarcodeUtils

object PaddingSupplier : () -> Int {
    override fun invoke(): Int = BarcodeUtils.dpToPxDefaultInt(12)
}
