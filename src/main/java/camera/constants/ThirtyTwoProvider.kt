/*
 * Returns BarcodeUtils.dpToPxDefaultInt(32), recomputed on every call as an Int.
 */
package camera.constants

import app.barcode.util.BarcodeUtils

object ThirtyTwoProvider : () -> Int {
    override fun invoke() = BarcodeUtils.dpToPxDefaultInt(32)
}
