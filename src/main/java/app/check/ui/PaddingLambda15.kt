/*
 * Supplies 15dp converted to pixels through BarcodeUtils.dpToPxDefaultInt.
 */
package app.check.ui

import app.barcode.util.BarcodeUtils

object PaddingLambda15 : () -> Int {
    override fun invoke(): Int {
        return BarcodeUtils.dpToPxDefaultInt(15)
    }
}
