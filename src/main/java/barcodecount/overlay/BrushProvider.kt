/*
 * Supplies the brush the resolver falls back on when no brush is stored for a barcode, with action
 * picking the source. Actions 0 to 2 serve the path with no listener and read the overlay's
 * default recognized and unrecognized brushes or the native filter settings' brush. Actions 3 to 5
 * serve the listener path and ask the native overlay, wrapping its result, which is null when the
 * native side has none.
 */
package barcodecount.overlay

import app.holder.wrapNativeBrush
import com.belritra.datacapture.barcode.batch.internal.module.data.NativeTrackedBarcode
import com.belritra.datacapture.barcode.count.internal.module.capture.NativeBarcodeCountBasicOverlay
import db.TrackedBarcode
import kotlin.jvm.internal.Lambda

class BrushProvider(
    @JvmField val resolver: BarcodeBrushResolver,
    @JvmField val action: Int
) : Lambda<Any?>(1), (Any?) -> Any? {

    override fun invoke(barcode: Any?): Any? = when (action) {
        0 -> resolver.delegate.recognizedBrush
        1 -> resolver.delegate.unrecognizedBrush
        2 -> (resolver.delegate.bridge.nativeOverlay as NativeBarcodeCountBasicOverlay)
            .filterSettings?.brush?.wrapNativeBrush()
        // Needs a TrackedBarcode argument; the Unit that the no-listener path passes would fail
        // this cast.
        3 -> {
            val trackedBarcode = barcode as TrackedBarcode
            (resolver.delegate.bridge.nativeOverlay as NativeBarcodeCountBasicOverlay)
                .brushForTrackedBarcode(trackedBarcode.source.impl as NativeTrackedBarcode)?.wrapNativeBrush()
        }
        4 -> {
            val trackedBarcode = barcode as TrackedBarcode
            (resolver.delegate.bridge.nativeOverlay as NativeBarcodeCountBasicOverlay)
                .brushForUnscannedTrackedBarcode(trackedBarcode.source.impl as NativeTrackedBarcode)?.wrapNativeBrush()
        }
        else -> (resolver.delegate.bridge.nativeOverlay as NativeBarcodeCountBasicOverlay)
            .filterSettings?.brush?.wrapNativeBrush()
    }
}
