/*
 * Function object that returns 54 dp converted to whole pixels.
 */
package labeled

import app.barcode.util.BarcodeUtils

object Dimen54Provider : () -> Int {
    override fun invoke(): Int = BarcodeUtils.dpToPxDefaultInt(54)
}
