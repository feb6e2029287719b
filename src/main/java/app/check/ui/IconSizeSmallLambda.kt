/*
 * Supplies 8dp in pixels, CheckStatusView's gap between icon and text.
 */
package app.check.ui

import app.barcode.util.BarcodeUtils

object IconSizeSmallLambda : () -> Int {
    override fun invoke(): Int {
        return BarcodeUtils.dpToPxDefaultInt(8)
    }
}
