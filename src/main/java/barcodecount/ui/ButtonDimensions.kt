package barcodecount.ui

import app.barcode.util.BarcodeUtils

/** Pixel sizes of a toolbar slot button: one width, a regular and an extended height. */
object ButtonDimensions {
    val WIDTH: Int = BarcodeUtils.dpToPxDefaultInt(64)
    val HEIGHT_REGULAR: Int = BarcodeUtils.dpToPxDefaultInt(64)
    val HEIGHT_EXTENDED: Int = BarcodeUtils.dpToPxDefaultInt(88)
}
