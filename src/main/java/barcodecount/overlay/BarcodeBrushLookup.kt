/*
 * Reads, or checks for, a barcode's stored brush in the resolver's recognized or unrecognized map,
 * chosen by action.
 */
package barcodecount.overlay

import db.TrackedBarcode
import kotlin.jvm.internal.Lambda

class BarcodeBrushLookup(
    @JvmField val resolver: BarcodeBrushResolver,
    @JvmField val barcode: TrackedBarcode,
    @JvmField val action: Int
) : Lambda<Any?>(1), (Any?) -> Any? {

    /**
     * The argument is ignored; actions 0 and 1 give a brush or null, the others a Boolean.
     */
    override fun invoke(value: Any?): Any? = when (action) {
        0 -> resolver.recognizedBrushes[barcode.key()]
        1 -> resolver.unrecognizedBrushes[barcode.key()]
        2 -> resolver.recognizedBrushes.containsKey(barcode.key())
        else -> resolver.unrecognizedBrushes.containsKey(barcode.key())
    }
}
