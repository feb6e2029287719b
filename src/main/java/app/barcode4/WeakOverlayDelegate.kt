package app.barcode4

import db.TrackedBarcode
import app.style.Brush
import java.lang.ref.WeakReference
import overlay.TrackingOverlayHost
import scan.batch.TrackingListener
import overlay.TrackingOverlay

/**
 * lookup and store need the held owner to be a TrackingOverlay, whichever constructor was used.
 */
class WeakOverlayDelegate : TrackingListener {

    val ownerRef: WeakReference<Any>

    constructor(owner: DeserializerHolder) {
        ownerRef = WeakReference(owner)
    }

    constructor(owner: TrackingOverlay) {
        ownerRef = WeakReference(owner)
    }

    constructor(owner: TrackingOverlayHost) {
        ownerRef = WeakReference(owner)
    }

    /**
     * Looks up the Brush through the weakly held overlay.
     * Uses the overlay's listener when it has one, otherwise the overlay's own brush.
     */
    override fun lookup(overlay: TrackingOverlay, trackedBarcode: TrackedBarcode): Brush? {
        // Try to get the listener from the overlay if it's still alive
        val owner = ownerRef.get() as TrackingOverlay?
        if (owner != null) {
            val listener = owner.listener
            if (listener != null) {
                return listener.lookup(overlay, trackedBarcode)
            }
        }
        // Reached when the owner is gone or has no listener. The reference is read again, so this
        // gives null if the owner was collected.
        return (ownerRef.get() as TrackingOverlay?)?.getBrush()
    }

    /**
     * Forwards the call to the listener of the weakly held overlay.
     */
    override fun store(overlay: TrackingOverlay, trackedBarcode: TrackedBarcode) {
        // Try to get the listener from the overlay if it's still alive
        val listener = (ownerRef.get() as TrackingOverlay?)?.listener
        // Nothing is stored once the owner is collected or has no listener.
        listener?.store(overlay, trackedBarcode)
    }
}
