/*
 * Supplies 20dp in pixels, the square icon size of CheckStatusView.
 */
package app.check.ui

import app.barcode.util.BarcodeUtils

object IconSizeLargeLambda : () -> Int {
    override fun invoke(): Int {
        return BarcodeUtils.dpToPxDefaultInt(20)
    }
}
