/*
 * Returns BarcodeUtils.dpToPxDefaultInt of -1000 for ActionMenu.hiddenOffset.
 */
package app.actionmenu

import app.barcode.util.BarcodeUtils

object HiddenOffsetSupplier : () -> Int {
    override fun invoke(): Int = BarcodeUtils.dpToPxDefaultInt(-1000)
}
