package app.overlay

import app.ui.Overlay
import com.belritra.datacapture.core.ui.DataCaptureView
import deserialize.queue.OverlayHolder

/**
 * Keeps the data capture views the bridge has created, each with the overlays added to it.
 * OverlayRegistry is the one implementation, and the view list is its instances; the view-level
 * members below work on that list.
 */
interface DataCaptureViewHandlerBase {
    val lastView: DataCaptureView?

    val lastInstance: OverlayHolder?

    fun addOverlay(view: DataCaptureView, overlay: Overlay)

    fun removeAllOverlays(view: DataCaptureView)

    fun removeOverlay(overlay: Overlay)

    /** Registers a view with no overlays yet; a view already registered is not added twice. */
    fun addView(view: DataCaptureView) {
        val instances = OverlayRegistry.instances
        synchronized(instances) {
            if (instances.none { it.dataCaptureView == view }) {
                instances.add(OverlayHolder(view))
            }
        }
    }

    /** A snapshot, so callers can iterate while views are removed. */
    fun getCopyViews(): List<OverlayHolder> {
        val instances = OverlayRegistry.instances
        return synchronized(instances) { ArrayList(instances) }
    }

    fun removeAllViews() {
        OverlayRegistry.instances.clear()
    }
}
