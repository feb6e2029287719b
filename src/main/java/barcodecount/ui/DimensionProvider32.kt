package barcodecount.ui

import app.barcode.util.BarcodeUtils

/**
 * Returns 32 dp converted to pixels by BarcodeUtils' default conversion.
 */
object DimensionProvider32 : Function0<Int> {

    override fun invoke(): Int {
        val px = BarcodeUtils.dpToPxDefaultInt(32)
        return px
    }
}
