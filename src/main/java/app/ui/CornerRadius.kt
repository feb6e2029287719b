package app.ui

import app.barcode.util.BarcodeUtils

/**
 * The toast's corner radius: 8 dp in pixels, computed on first use.
 */
object CornerRadius {
    val radius: Lazy<Any> = lazy { BarcodeUtils.dpToPxDefault(8.0f) }
}
