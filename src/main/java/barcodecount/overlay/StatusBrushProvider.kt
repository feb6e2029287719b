/*
 * Supplies the brush for the accepted, rejected and not-in-list states when the resolver has no
 * stored brush. Action 0 returns the overlay's fixed brush for each of those states. Any other
 * action asks the native overlay for a per-barcode brush and wraps it, yielding null when the
 * native side gives none.
 */
package barcodecount.overlay

import app.barcodecount.ScanResult
import app.holder.wrapNativeBrush
import com.belritra.datacapture.barcode.batch.internal.module.data.NativeTrackedBarcode
import com.belritra.datacapture.barcode.count.internal.module.capture.NativeBarcodeCountBasicOverlay
import db.TrackedBarcode
import kotlin.jvm.internal.Lambda

class StatusBrushProvider(
    @JvmField val status: ScanResult,
    @JvmField val resolver: BarcodeBrushResolver,
    @JvmField val action: Int
) : Lambda<Any?>(1), (Any?) -> Any? {

    override fun invoke(barcode: Any?): Any? = when (action) {
        0 -> when (status.ordinal) {
            1 -> resolver.delegate.acceptedNotInListBrush
            2 -> resolver.delegate.rejectedNotInListBrush
            3 -> resolver.delegate.notInListBrush
            else -> error("Unreachable $status")
        }
        else -> {
            // The argument must be a TrackedBarcode; the resolver passes the barcode on its
            // listener path, which builds this provider with action 1.
            val trackedBarcode = barcode as TrackedBarcode
            when (status.ordinal) {
                1 -> (resolver.delegate.bridge.nativeOverlay as NativeBarcodeCountBasicOverlay)
                    .brushForAcceptedBarcode(trackedBarcode.source.impl as NativeTrackedBarcode)?.wrapNativeBrush()
                2 -> (resolver.delegate.bridge.nativeOverlay as NativeBarcodeCountBasicOverlay)
                    .brushForRejectedBarcode(trackedBarcode.source.impl as NativeTrackedBarcode)?.wrapNativeBrush()
                3 -> (resolver.delegate.bridge.nativeOverlay as NativeBarcodeCountBasicOverlay)
                    .brushForTrackedBarcodeNotInList(trackedBarcode.source.impl as NativeTrackedBarcode)?.wrapNativeBrush()
                else -> error("Unreachable $status")
            }
        }
    }
}
