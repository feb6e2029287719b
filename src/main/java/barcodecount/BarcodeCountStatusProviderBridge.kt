/*
 * Forwards a native request for the status of tracked barcodes to a listener as an emitted event,
 * and stores a pending request so that a later reply can be matched to it by its request id. The
 * owner is held only weakly. If the owner has been collected or has no status provider, the
 * request is dropped and the native callback is never called.
 */
package barcodecount

import pending.EventLogger
import callbacks.Callback2
import emitter.EventEmitter
import app.holder.MultiTypeHolder
import db.TrackedBarcode
import barcodecount.BarcodeCountCapture

import com.belritra.datacapture.barcode.batch.internal.module.data.NativeTrackedBarcode
import com.belritra.datacapture.barcode.count.internal.module.capture.NativeBarcodeCountStatusProvider
import com.belritra.datacapture.barcode.count.internal.module.capture.NativeBarcodeCountStatusProviderCallback

import java.lang.ref.WeakReference
import java.util.ArrayList
import java.util.concurrent.ConcurrentHashMap

class BarcodeCountStatusProviderBridge(owner: BarcodeCountCapture) : NativeBarcodeCountStatusProvider() {

    @JvmField
    val ownerRef = WeakReference(owner)

    override fun onStatusRequested(
        trackedBarcodes: ArrayList<NativeTrackedBarcode>,
        callback: NativeBarcodeCountStatusProviderCallback
    ) {
        val owner = ownerRef.get() ?: return
        val statusProvider = owner.statusProvider ?: return
        val barcodes = trackedBarcodes.map { TrackedBarcode(it) }

        val promiseCallback = Callback2(21)
        // The status provider must be a MultiTypeHolder whose secondary slot is the
        // pending-request map and whose primary slot is the emitter. Otherwise these casts throw.
        val holder = statusProvider as MultiTypeHolder
        val request = EventLogger(barcodes, promiseCallback)
        // Register the pending request so the reply can be matched by its id
        (holder.secondary as ConcurrentHashMap<String, EventLogger>)[request.requestId] = request
        (holder.primary as EventEmitter).emit(
            "BarcodeCountStatusProvider.onStatusRequested",
            mutableMapOf("barcodes" to barcodes.map { it.toMap() }.toList(), "requestId" to request.requestId)
        )
    }

}
