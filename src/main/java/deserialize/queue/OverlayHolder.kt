package deserialize.queue

import app.ui.Overlay
import com.belritra.datacapture.core.ui.DataCaptureView
import java.util.Collections

/**
 * One data capture view the bridge created, with the overlays added to it.
 */
class OverlayHolder(val dataCaptureView: DataCaptureView) {
    // Changed from the bridge's thread and read from the view's thread.
    val overlays: MutableList<Overlay> = Collections.synchronizedList(mutableListOf())
}
