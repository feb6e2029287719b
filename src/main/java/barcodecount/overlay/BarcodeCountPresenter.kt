package barcodecount.overlay

import barcodecount.BarcodeCountCapture
import barcodecount.ui.ShutterButtonPresenter
import com.belritra.datacapture.barcode.count.internal.module.capture.NativeBarcodeCountBasicOverlay
import java.lang.ref.WeakReference

/**
 * Connects the count view with the capture it shows; the capture is held weakly, so the presenter
 * does not keep it alive. It also holds the view's shutter buttons and the native overlay, which
 * the toolbar's settings are applied to.
 */
class BarcodeCountPresenter(
    @JvmField var captureRef: CaptureRef?,
    @JvmField val countView: CountView,
    val shutterPresenter: ShutterButtonPresenter,
    val overlay: NativeBarcodeCountBasicOverlay,
) {
    /** The capture reference, under the name the toolbar's actions use. */
    val captureProxy: CaptureRef?
        get() = captureRef

    class CaptureRef(capture: BarcodeCountCapture) {
        @JvmField
        val reference = WeakReference(capture)

        /** The weak reference, under the name the toolbar's actions use. */
        val target: WeakReference<BarcodeCountCapture>
            get() = reference
    }

    interface CountView {
        fun setStatusModeEnabled(enabled: Boolean)
    }
}
