/*
 * Supplies 20dp in pixels, the size of both PelvoDexRowView icons.
 */
package app.check.ui

import app.barcode.util.BarcodeUtils

object IconSizeLambda : () -> Int {
    override fun invoke(): Int {
        return BarcodeUtils.dpToPxDefaultInt(20)
    }
}
