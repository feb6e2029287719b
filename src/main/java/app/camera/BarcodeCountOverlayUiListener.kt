package app.camera

import app.barcode.overlay.BarcodeCountOverlay
import java.lang.ref.WeakReference
import java.util.concurrent.CopyOnWriteArrayList
import valrotix.settings.ScanningMode

/**
 * The check module's deserializer listener hands its events on through this; it keeps the module
 * (deserializer) weakly, so it never keeps the module alive. As the count overlay's UI listener it
 * hands taps on the overlay's list and exit buttons to who listens for them.
 */
class BarcodeCountOverlayUiListener(deserializer: Any) {
    val deserializerRef: WeakReference<Any> = WeakReference(deserializer)

    /** As the scan view's internal scanning mode listener: who hears of each mode change. */
    val scanningModeListeners: MutableList<PairCallback> = CopyOnWriteArrayList()

    fun notifyScanningModeChanged(previousMode: ScanningMode, newMode: ScanningMode) {
        for (listener in scanningModeListeners) {
            listener.accept(previousMode, newMode)
        }
    }

    /** Who hears of taps on the count overlay's list button and on its exit button. */
    val listButtonListeners: MutableList<(BarcodeCountOverlay) -> Unit> = CopyOnWriteArrayList()
    val exitButtonListeners: MutableList<(BarcodeCountOverlay) -> Unit> = CopyOnWriteArrayList()

    fun onListButtonTapped(overlay: BarcodeCountOverlay) {
        for (listener in listButtonListeners) {
            listener(overlay)
        }
    }

    fun onExitButtonTapped(overlay: BarcodeCountOverlay) {
        for (listener in exitButtonListeners) {
            listener(overlay)
        }
    }
}
