/*
 * Gives the tile's top and bottom padding, BarcodeUtils.dpToPxDefaultInt of 8, read through
 * ActionButton.verticalPadding.
 */
package app.actionmenu

import app.barcode.util.BarcodeUtils

object VerticalPaddingSupplier : () -> Int {
    override fun invoke(): Int = BarcodeUtils.dpToPxDefaultInt(8)
}
