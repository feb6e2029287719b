package deserialize.queue

import app.ui.Overlay

/**
 * Applies one overlay change to a data capture view, posted to run on the view's thread. action 1
 * adds the overlay to the view, 0 removes it.
 */
class OverlayActionRunnable(
    private val holder: OverlayHolder,
    private val overlay: Overlay,
    private val action: Int,
) : Runnable {
    override fun run() {
        if (action == 1) {
            holder.dataCaptureView.addOverlay(overlay)
        } else {
            holder.dataCaptureView.removeOverlay(overlay)
        }
    }
}
