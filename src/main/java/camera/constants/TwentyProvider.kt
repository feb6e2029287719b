/*
 * Returns BarcodeUtils.dpToPxDefaultInt(20), recomputed on every call as an Int.
 */
package camera.constants

import app.barcode.util.BarcodeUtils

object TwentyProvider : () -> Int {
    override fun invoke() = BarcodeUtils.dpToPxDefaultInt(20)
}
