package app.barcode4

import capture.CaptureData
import java.lang.ref.WeakReference
import app.barcode4.SessionProvider as SessionSupplier

/**
 * Holds the owner weakly so it is not kept alive. Once the owner is collected, session callbacks
 * are dropped.
 */
class WeakSelectionForwarder(owner: BarcodeSelectionWrapper) : SelectionListener {

    // Define ownerRef using a WeakReference to hold the owner
    val ownerRef: WeakReference<BarcodeSelectionWrapper> = WeakReference(owner)

    // Override onSessionUpdated, delegate to ownerRef's listeners
    @Throws(InterruptedException::class)
    override fun onSessionUpdated(
        barcodeSelection: BarcodeSelectionWrapper,
        session: SessionSupplier,
        captureData: CaptureData?
    ) {
        // Check if the owner is still alive and invoke the listeners
        ownerRef.get()?.listeners?.forEach {
            // The listeners are read on each call, so changes to the owner's list apply to the
            // next session event.
            it.onSessionUpdated(barcodeSelection, session, captureData)
        }
    }

    // Override onSessionFinished, delegate to ownerRef's listeners
    @Throws(InterruptedException::class)
    override fun onSessionFinished(
        barcodeSelection: BarcodeSelectionWrapper,
        session: SessionSupplier,
        captureData: CaptureData?
    ) {
        // Check if the owner is still alive and invoke the listeners
        ownerRef.get()?.listeners?.forEach {
            it.onSessionFinished(barcodeSelection, session, captureData)
        }
    }
}
