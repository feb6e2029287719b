package barcodecount.overlay

import barcodecount.BarcodeCountCapture
import java.lang.ref.WeakReference

/**
 * Connects the count view with the capture it shows; the capture is held weakly, so the presenter
 * does not keep it alive.
 */
class BarcodeCountPresenter(@JvmField var captureRef: CaptureRef?, @JvmField val countView: CountView) {

    class CaptureRef(capture: BarcodeCountCapture) {
        @JvmField
        val reference = WeakReference(capture)
    }

    interface CountView {
        fun setStatusModeEnabled(enabled: Boolean)
    }
}
