package app.tasks

import app.barcodecount.focus.FocusCallback
import app.barcodecount.overlay.BarcodeCountCaptureOverlay
import app.barcodecount.overlay.OverlayAction
import app.barcodecount.scanner.ScannerController
import java.lang.ref.WeakReference

/**
 * Work posted to run later, by kind: 26 asks the capture overlay's scanner for focus, as the
 * overlay does at once when it has no delay.
 */
class DelayedTask(private val kind: Int, private val target: Any?) : Runnable {
    override fun run() {
        when (kind) {
            26 -> {
                val overlay = target as BarcodeCountCaptureOverlay
                val controller = (overlay.controllerRef?.ref as WeakReference<*>?)?.get() as ScannerController?
                controller?.focusHandler?.a(FocusCallback(5, OverlayAction(overlay, 6)))
            }
            else -> throw IllegalStateException("unknown delayed task $kind")
        }
    }
}
