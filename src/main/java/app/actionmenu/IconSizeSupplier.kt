/*
 * Gives the icon width and height, BarcodeUtils.dpToPxDefaultInt of 24, read through
 * ActionButton.iconSize.
 */
package app.actionmenu

import app.barcode.util.BarcodeUtils

object IconSizeSupplier : () -> Int {
    override fun invoke(): Int = BarcodeUtils.dpToPxDefaultInt(24)
}
