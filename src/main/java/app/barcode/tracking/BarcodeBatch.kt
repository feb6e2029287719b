package app.barcode.tracking

import app.context.BarcodeSelectionApi
import com.belritra.datacapture.barcode.batch.internal.module.capture.NativeBarcodeTracking
import com.belritra.datacapture.core.internal.sdk.capture.NativeDataCaptureMode
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The barcode batch (tracking) capture mode: a capture mode with its settings and the listeners it
 * reports to.
 */
class BarcodeBatch(val settings: BarcodeTrackingSettingsHolder) : BarcodeSelectionApi() {
    val listeners: MutableList<Any> = CopyOnWriteArrayList()

    /** The native capture mode this batch mode stands on. */
    val mode: NativeDataCaptureMode
        get() = toNativeMode()

    /** Holds the mode's native tracking peer, which the proxy cache maps back to this mode. */
    val tracking = TrackingHolder(NativeBarcodeTracking())

    init {
        // The native mode tells one tracking listener, which hands each callback on to the
        // listeners in the list; it holds this mode weakly, so the fan-out holds only the list.
        (tracking.holder as NativeBarcodeTracking)
            .addListener(BarcodeBatchTrackingListener(ListenersFanOut(listeners), this))
    }

    /** The native tracking peer, kept untyped as the proxy suppliers cast it on reading. */
    class TrackingHolder(@JvmField val holder: Any)

    /** Tells each batch listener in the list, in the order they were added. */
    private class ListenersFanOut(private val listeners: List<Any>) : BarcodeBatchListener {
        private fun each(call: (BarcodeBatchListener) -> Unit) =
            listeners.filterIsInstance<BarcodeBatchListener>().forEach(call)

        override fun onObservationStarted(barcodeBatch: Any) = each { it.onObservationStarted(barcodeBatch) }

        override fun onObservationStopped(barcodeBatch: Any) = each { it.onObservationStopped(barcodeBatch) }

        override fun onSessionUpdated(barcodeBatch: Any, session: Any, frameData: Any) =
            each { it.onSessionUpdated(barcodeBatch, session, frameData) }
    }
}
