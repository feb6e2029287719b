/*
 * Returns BarcodeUtils.dpToPxDefaultInt(10), recomputed on every call as an Int.
 */
package camera.constants

import app.barcode.util.BarcodeUtils

object TenProvider : () -> Int {
    override fun invoke() = BarcodeUtils.dpToPxDefaultInt(10)
}
