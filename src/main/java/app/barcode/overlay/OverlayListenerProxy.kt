/*
 * Forwards list and exit button taps from the native overlay to a BarcodeCountOverlayUiListener,
 * passing the Kotlin overlay instead of the native one. The Kotlin overlay is fetched from the
 * shared proxy cache, keyed by the native overlay's class and instance.
 */
package app.barcode.overlay

import app.camera.BarcodeCountOverlayUiListener
import proxy.ProxyCacheHolder
import com.belritra.datacapture.barcode.count.internal.module.capture.NativeBarcodeCountBasicOverlay
import com.belritra.datacapture.barcode.count.internal.module.capture.NativeBarcodeCountBasicOverlayUiListener
import java.lang.ref.WeakReference

/**
 * Delegates overlay events to [listener] and makes the overlay object in events
 * available in a Kotlin-friendly form
 */
class OverlayListenerProxy(
    val listener: BarcodeCountOverlayUiListener,
    overlay: BarcodeCountOverlay
) : NativeBarcodeCountBasicOverlayUiListener() {
    val proxyCache = ProxyCacheHolder.proxyCache
    /**
     * Held weakly, so this proxy does not keep the overlay alive.
     */
    val overlayRef = WeakReference(overlay)

    override fun onListButtonTapped(overlay: NativeBarcodeCountBasicOverlay) {
        // Once the overlay has been collected, the tap is dropped and the listener is not called.
        val current = overlayRef.get() ?: return
        // The index passed to OverlaySupplier does not change the result, since its invoke returns
        // the same overlay for both 0 and 1.
        val proxied = proxyCache.getOrPut(NativeBarcodeCountBasicOverlay::class, overlay, OverlaySupplier(current, 1))
        // The cast throws a ClassCastException if the cached value is not a BarcodeCountOverlay.
        listener.onListButtonTapped(proxied as BarcodeCountOverlay)
    }

    override fun onExitButtonTapped(overlay: NativeBarcodeCountBasicOverlay) {
        val current = overlayRef.get() ?: return
        val proxied = proxyCache.getOrPut(NativeBarcodeCountBasicOverlay::class, overlay, OverlaySupplier(current, 0))
        listener.onExitButtonTapped(proxied as BarcodeCountOverlay)
    }
}
