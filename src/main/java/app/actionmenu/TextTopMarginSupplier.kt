/*
 * Gives the gap above the label, BarcodeUtils.dpToPxDefaultInt of 6, read through
 * ActionButton.textTopMargin.
 */
package app.actionmenu

import app.barcode.util.BarcodeUtils

object TextTopMarginSupplier : () -> Int {
    override fun invoke(): Int = BarcodeUtils.dpToPxDefaultInt(6)
}
