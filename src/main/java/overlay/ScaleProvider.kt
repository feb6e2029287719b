/*
 * Gives the overlay scale factor divided by three; a factor of 3.0 yields 1.0.
 */
package overlay

import app.barcodecount.BarcodeOverlayConstants

internal object ScaleProvider : () -> Float {
    override fun invoke(): Float = BarcodeOverlayConstants.scaleFactor / 1.5f / 2
}
