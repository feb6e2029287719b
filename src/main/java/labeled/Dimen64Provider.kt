/*
 * Function object that returns 64 dp converted to whole pixels.
 */
package labeled

import app.barcode.util.BarcodeUtils

object Dimen64Provider : () -> Int {
    override fun invoke(): Int = BarcodeUtils.dpToPxDefaultInt(64)
}
