/*
 * Returns BarcodeUtils.dpToPxDefaultInt(4), recomputed on every call as an Int.
 */
package camera.constants

import app.barcode.util.BarcodeUtils

object FourProvider : () -> Int {
    override fun invoke() = BarcodeUtils.dpToPxDefaultInt(4)

}
