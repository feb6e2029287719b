/*
 * Supplies 16 dp converted to whole pixels, and serves as ToolbarLayoutHelper's lazy spacing
 * initializer.
 */
package barcodecount.ui

import app.barcode.util.BarcodeUtils

object SpacingLambda : () -> Int {
    override fun invoke(): Int = BarcodeUtils.dpToPxDefaultInt(16)
}
