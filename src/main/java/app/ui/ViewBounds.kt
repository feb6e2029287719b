package app.ui

import app.barcode.util.BarcodeUtils

/**
 * Sizes the floating capture button is kept within, in pixels, converted from dp on first use: an
 * elevated button's full extent (maxLimitX/Y, 90 dp), the resting container's extent
 * (containerWidth/Height, 64 and 48 dp), and how far a resting button may overhang the parent's
 * edge (insetX/Y, 16 and 24 dp).
 */
object ViewBounds {
    val maxLimitX: Lazy<Number> = lazy { BarcodeUtils.dpToPxDefaultInt(90) }
    val maxLimitY: Lazy<Number> = lazy { BarcodeUtils.dpToPxDefaultInt(90) }
    val containerWidth: Lazy<Number> = lazy { BarcodeUtils.dpToPxDefaultInt(64) }
    val containerHeight: Lazy<Number> = lazy { BarcodeUtils.dpToPxDefaultInt(48) }
    val insetX: Lazy<Number> = lazy { BarcodeUtils.dpToPxDefault(16f) }
    val insetY: Lazy<Number> = lazy { BarcodeUtils.dpToPxDefault(24f) }
}
