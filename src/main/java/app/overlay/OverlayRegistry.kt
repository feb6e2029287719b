/*
 * Tracks data capture views and their overlays in a shared synchronized list of holders, and turns
 * add and remove requests into runnables posted to the holder's view. Each method first changes
 * the holder's overlay list, then posts the action, so the list already shows the change before
 * the view applies it.
 */
package app.overlay

import app.ui.Overlay
import com.belritra.datacapture.core.ui.DataCaptureView
import deserialize.queue.OverlayActionRunnable
import deserialize.queue.OverlayHolder
import java.util.ArrayList
import java.util.Collections

// The runnable's last argument selects the action: 1 adds the overlay to the view, 0 removes it.
object OverlayRegistry : DataCaptureViewHandlerBase {
    val instances: MutableList<OverlayHolder> = Collections.synchronizedList(mutableListOf())

    override fun addOverlay(view: DataCaptureView, overlay: Overlay) {
        // An unregistered view returns silently, with nothing recorded or posted.
        val instance = instances.find { it.dataCaptureView == view } ?: return

        instance.overlays.add(overlay)

        instance.dataCaptureView.post(OverlayActionRunnable(instance, overlay, 1))
    }

    /**
     * Most recently appended holder's view, or null when the list is empty.
     */
    override val lastView: DataCaptureView?
        get() = instances.lastOrNull()?.dataCaptureView

    override val lastInstance: OverlayHolder?
        get() = instances.lastOrNull()

    override fun removeAllOverlays(view: DataCaptureView) {
        val instance = instances.find { it.dataCaptureView == view } ?: return

        val overlays = instance.overlays

        // Loops over a copy so that removing from the live list inside the loop leaves the
        // iteration intact; one remove runnable is posted per overlay.
        val allOverlays = ArrayList(overlays)

        allOverlays.forEach { overlay ->
            overlays.remove(overlay)

            instance.dataCaptureView.post(
                OverlayActionRunnable(
                    instance, overlay, 0
                )
            )
        }
    }

    override fun removeOverlay(overlay: Overlay) {
        // Acts on the holder that lists the overlay, or the most recently registered holder if none does.
        val subscriber = instances.find { it.overlays.contains(overlay) } ?: lastInstance ?: return

        subscriber.overlays.remove(overlay)

        subscriber.dataCaptureView.post(
            OverlayActionRunnable(
                subscriber, overlay, 0
            )
        )
    }
}
