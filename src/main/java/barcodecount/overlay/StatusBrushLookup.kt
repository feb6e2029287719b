/*
 * Covers the accepted, rejected and not-in-list states (ordinals 1 to 3) for the resolver's
 * stored-brush step. Action 0 fetches the brush from the matching map, and any other action tests
 * whether one is stored there.
 */
package barcodecount.overlay

import app.barcodecount.ScanResult
import db.TrackedBarcode
import kotlin.jvm.internal.Lambda

class StatusBrushLookup(
    @JvmField val status: ScanResult,
    @JvmField val resolver: BarcodeBrushResolver,
    @JvmField val barcode: TrackedBarcode,
    @JvmField val action: Int
) : Lambda<Any?>(1), (Any?) -> Any? {

    override fun invoke(value: Any?): Any? = when (action) {
        // Any other ordinal throws, but dispatchByStatus only routes ordinals 1 to 3 here.
        0 -> when (status.ordinal) {
            1 -> resolver.acceptedBrushes[barcode.key()]
            2 -> resolver.rejectedBrushes[barcode.key()]
            3 -> resolver.notInListBrushes[barcode.key()]
            else -> error("Unreachable $status")
        }
        else -> when (status.ordinal) {
            1 -> resolver.acceptedBrushes.containsKey(barcode.key())
            2 -> resolver.rejectedBrushes.containsKey(barcode.key())
            3 -> resolver.notInListBrushes.containsKey(barcode.key())
            else -> error("Unreachable $status")
        }
    }
}
