package app.ui

import app.barcode.util.BarcodeUtils

/**
 * Elevations of the scan view's toolbar, trigger button and mini preview in pixels, converted from
 * dp on first use: raised while they stand out (target mode, an expanded toolbar), flat otherwise.
 */
object CipherUtils {
    val elevationRaised: Lazy<Float> = lazy { BarcodeUtils.dpToPxDefault(8f) }
    val elevationFlat: Lazy<Float> = lazy { BarcodeUtils.dpToPxDefault(2f) }
}
