/*
 * Gives the tile width, BarcodeUtils.dpToPxDefaultInt of 56, read through
 * ActionButton.buttonWidth.
 */
package app.actionmenu

import app.barcode.util.BarcodeUtils

object ButtonWidthSupplier : () -> Int {
    override fun invoke(): Int = BarcodeUtils.dpToPxDefaultInt(56)
}
