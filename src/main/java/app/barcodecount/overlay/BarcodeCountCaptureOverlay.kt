package app.barcodecount.overlay

import android.os.Handler
import android.os.Looper
import android.view.View
import java.lang.ref.WeakReference

/**
 * The barcode count view's capture overlay: its container view, whether it is shown and active,
 * the scanner it drives (held weakly in controllerRef), the delay before it asks for focus (ms, 0
 * for at once) and the handler delayed requests are posted to. focusFinished is set when the last
 * focus request has come back.
 */
class BarcodeCountCaptureOverlay(val container: View) {
    var shown = false
    var active = false
    var controllerRef: ControllerRef? = null
    var focusDelay = 0
    val handler = Handler(Looper.getMainLooper())
    var focusFinished = false

    class ControllerRef(@JvmField val ref: WeakReference<*>)
}
