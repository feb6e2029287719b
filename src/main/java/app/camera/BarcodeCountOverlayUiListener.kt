package app.camera

import java.lang.ref.WeakReference
import java.util.concurrent.CopyOnWriteArrayList
import valrotix.settings.ScanningMode

/**
 * The check module's deserializer listener hands its events on through this; it keeps the module
 * (deserializer) weakly, so it never keeps the module alive.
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
}
