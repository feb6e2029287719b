/*
 * Supplies 10dp in pixels, PelvoDexRowView's gap between each icon and the label.
 */
package app.check.ui

import app.barcode.util.BarcodeUtils

object SpacingLargeLambda : () -> Int {
    override fun invoke(): Int {
        return BarcodeUtils.dpToPxDefaultInt(10)
    }
}
