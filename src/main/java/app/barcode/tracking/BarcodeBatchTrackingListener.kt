/*
 * Forwards native barcode tracking callbacks to a BarcodeBatchListener, replacing each native
 * argument with whatever proxyCache.getOrPut returns for it. The batch is held only weakly, so
 * once it has been collected get() yields null and each callback returns without notifying the
 * listener. Every callback resolves the mode first; session updates also resolve the session and
 * the frame data before the single listener call.
 */
package app.barcode.tracking

import proxy.ProxyCacheHolder
import com.belritra.datacapture.barcode.batch.internal.module.capture.NativeBarcodeTracking
import com.belritra.datacapture.barcode.batch.internal.module.capture.NativeBarcodeTrackingListener
import com.belritra.datacapture.barcode.batch.internal.module.capture.NativeBarcodeTrackingSession
import com.belritra.datacapture.core.internal.sdk.data.NativeFrameData
import valrotix.mode.FrameDataConverter
import java.lang.ref.WeakReference

/**
 * The listener is held strongly but the batch only weakly, so this object alone does not keep the
 * batch reachable.
 */
class BarcodeBatchTrackingListener(
    private val _BarcodeBatchListener: BarcodeBatchListener,
    _BarcodeBatch: BarcodeBatch
) : NativeBarcodeTrackingListener() {

    /**
     * Read once at construction, so a later reassignment of ProxyCacheHolder.proxyCache is not
     * seen by this listener.
     */
    private val proxyCache = ProxyCacheHolder.proxyCache
    private val batchRef = WeakReference(_BarcodeBatch)

    override fun onObservationStarted(mode: NativeBarcodeTracking) {
        batchRef.get()?.let { currentBatch ->
            val batch = proxyCache.getOrPut(
                NativeBarcodeTracking::class,
                mode,
                OwnerValueSupplier(currentBatch, 0)
            )
            _BarcodeBatchListener.onObservationStarted(batch)
        }
    }

    override fun onObservationStopped(mode: NativeBarcodeTracking) {
        batchRef.get()?.let { currentBatch ->
            val batch = proxyCache.getOrPut(
                NativeBarcodeTracking::class,
                mode,
                OwnerValueSupplier(currentBatch, 1)
            )
            _BarcodeBatchListener.onObservationStopped(batch)
        }
    }

    override fun onSessionUpdated(
        mode: NativeBarcodeTracking,
        session: NativeBarcodeTrackingSession,
        data: NativeFrameData
    ) {
        batchRef.get()?.let { currentBatch ->
            val batch = proxyCache.getOrPut(
                NativeBarcodeTracking::class,
                mode,
                OwnerValueSupplier(currentBatch, 2)
            )
            val batchSession = proxyCache.getOrPut(
                NativeBarcodeTrackingSession::class,
                session,
                OwnerValueSupplier(currentBatch, 3)
            )
            // Frame data is keyed under its own native class and gets a FrameDataConverter built
            // from the same data, not a supplier tied to the batch.
            val proxyData = proxyCache.getOrPut(
                NativeFrameData::class,
                data,
                FrameDataConverter(data, 7)
            )
            _BarcodeBatchListener.onSessionUpdated(batch, batchSession, proxyData)
        }
    }
}
