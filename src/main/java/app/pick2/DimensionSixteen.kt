/*
 * Returns BarcodeUtils.dpToPxDefaultInt(16) as a Float from a single callable enum instance.
 */
package app.pick2

import app.barcode.util.BarcodeUtils

enum class DimensionSixteen : () -> Float {
    INSTANCE;

    override operator fun invoke(): Float = BarcodeUtils.dpToPxDefaultInt(16).toFloat()
}
