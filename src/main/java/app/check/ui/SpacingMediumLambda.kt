/*
 * Supplies 5dp in pixels, the gap each row icon keeps from the center view.
 */
package app.check.ui

import app.barcode.util.BarcodeUtils

object SpacingMediumLambda : () -> Int {
    override fun invoke(): Int {
        return BarcodeUtils.dpToPxDefaultInt(5)
    }
}
