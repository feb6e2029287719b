package app.barcode.tracking

import app.context.BarcodeSelectionApi
import com.belritra.datacapture.barcode.batch.internal.module.capture.NativeBarcodeTracking
import com.belritra.datacapture.core.internal.sdk.capture.NativeDataCaptureMode
import java.util.concurrent.CopyOnWriteArrayList

/** The barcode batch (tracking) capture mode: a capture mode with the listeners it reports to. */
class BarcodeBatch : BarcodeSelectionApi() {
    val listeners: MutableList<Any> = CopyOnWriteArrayList()

    /** The native capture mode this batch mode stands on. */
    val mode: NativeDataCaptureMode
        get() = toNativeMode()

    /** Holds the mode's native tracking peer, which the proxy cache maps back to this mode. */
    val tracking = TrackingHolder(NativeBarcodeTracking())

    /** The native tracking peer, kept untyped as the proxy suppliers cast it on reading. */
    class TrackingHolder(@JvmField val holder: Any)
}
