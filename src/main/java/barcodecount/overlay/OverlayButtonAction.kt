/*
 * Reacts to one overlay button tap, with action picking the button, mostly by telling the native
 * overlay of the press. Actions that reach the count view go through the view holder's weak
 * reference. They do nothing when no holder is set or the view has been collected. Every action
 * returns Unit.
 */
package barcodecount.overlay

import app.holder.ProxyAdapter
import barcodecount.view.CountViewAction
import barcodecount.view.CountViewOwner
import com.belritra.datacapture.barcode.count.capture.BarcodeCount
import com.belritra.datacapture.barcode.count.internal.module.capture.NativeBarcodeCountBasicOverlay
import kotlin.Unit as Empty
import emitter.EventEmitter
import java.lang.ref.WeakReference
import kotlin.jvm.internal.Lambda
import app.events.EventLogger

class OverlayButtonAction(
    @JvmField val view: BarcodeCountOverlayView,
    @JvmField val action: Int
) : Lambda<Any?>(0), () -> Any? {

    override fun invoke(): Any? {
        when (action) {
            0 -> {
                (view.overlay.bridge.nativeOverlay as NativeBarcodeCountBasicOverlay).exitButtonPressed()
                // The native overlay is told of the exit tap first. The count view's follow-up
                // runs only when exit settings are enabled and both the view and its BarcodeCount
                // are still reachable; it then passes a CountViewAction with action 2 to the
                // BarcodeCount.
                if (view.exitSettings.isEnabled) {
                    val holder = view.viewHolder
                    if (holder != null) {
                        val countView = (holder.reference as WeakReference<*>).get() as CountViewOwner?
                        if (countView != null) {
                            val barcodeCount = countView.barcodeCountReference.get() as BarcodeCount?
                            barcodeCount?.e(CountViewAction(countView, 2))
                        }
                    }
                }
            }
            1, 2, 3 -> {
                // only resolves the referenced view, nothing else is done with it
                val holder = view.viewHolder
                if (holder != null) {
                    (holder.reference as WeakReference<*>).get() as CountViewOwner?
                }
            }
            // Only the native overlay is notified; no view or listener is involved.
            4 -> (view.overlay.bridge.nativeOverlay as NativeBarcodeCountBasicOverlay).clearHighlightsButtonPressed()
            5 -> {
                val holder = view.viewHolder
                if (holder != null) {
                    val countView = (holder.reference as WeakReference<*>).get() as CountViewOwner?
                    if (countView != null) {
                        val uiListener = countView.uiListener
                        // Nothing is reported when the count view has no UI listener set.
                        if (uiListener != null) {
                            // reports the single scan button tap with an empty payload
                            val adapter = uiListener as ProxyAdapter
                            val emitter = adapter.emitter as EventEmitter
                            val payload = LinkedHashMap<String, Any?>()
                            (adapter.logger as EventLogger).emit(emitter, payload)
                        }
                    }
                }
            }
            6 -> {
                (view.overlay.bridge.nativeOverlay as NativeBarcodeCountBasicOverlay).shutterButtonPressed()
                // The pending flag is cleared only after the native overlay has handled the press,
                // so it stays set if that call throws.
                view.shutterPending = false
            }
            else -> (view.overlay.bridge.nativeOverlay as NativeBarcodeCountBasicOverlay).listButtonPressed()
        }
        // Every branch ends here, so callers always receive Unit whatever the action.
        return Empty
    }
}
