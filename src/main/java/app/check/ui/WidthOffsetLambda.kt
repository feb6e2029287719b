/*
 * Computes BitUtils.padding9Lazy minus 4dp in pixels, plus 2 pixels.
 */
package app.check.ui

import app.barcode.util.BarcodeUtils

object WidthOffsetLambda : () -> Int {
    override fun invoke(): Int {
        return BitUtils.padding9Lazy.value - BarcodeUtils.dpToPxDefaultInt(4) + 2
    }
}
