/*
 * Gives the label side margin, BarcodeUtils.dpToPxDefaultInt of 10, read through
 * ActionButton.horizontalMargin.
 */
package app.actionmenu

import app.barcode.util.BarcodeUtils

object HorizontalMarginSupplier : () -> Int {
    override fun invoke(): Int = BarcodeUtils.dpToPxDefaultInt(10)
}
