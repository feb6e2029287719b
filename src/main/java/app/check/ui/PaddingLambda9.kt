/*
 * Supplies 9dp converted to pixels through BarcodeUtils.dpToPxDefaultInt.
 */
package app.check.ui

import app.barcode.util.BarcodeUtils

object PaddingLambda9 : () -> Int {
    override fun invoke(): Int {
        return BarcodeUtils.dpToPxDefaultInt(9)
    }
}
