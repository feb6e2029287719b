package app.barcode.overlay

import app.style.Brush
import app.ui.Overlay
import com.belritra.datacapture.barcode.count.capture.BarcodeCount
import com.belritra.datacapture.barcode.count.internal.module.capture.NativeBarcodeCountBasicOverlayStyle
import com.belritra.datacapture.core.ui.DataCaptureView

/**
 * The barcode count overlay as the brush resolver and the overlay buttons see it: the bridge to
 * its native overlay, the listener that asks for per-barcode brushes, and the brushes used when
 * no listener is set. A brush left null means the state is not highlighted.
 */
class BarcodeCountOverlay(val bridge: NativeOverlayBridge) : Overlay {

    /** The overlay made for [mode] in [style], to be shown in [view]; the mode is its native side. */
    constructor(mode: BarcodeCount, style: NativeBarcodeCountBasicOverlayStyle, view: DataCaptureView?) :
        this(NativeOverlayBridge(mode)) {
        this.style = style
        this.view = view
    }

    var style: NativeBarcodeCountBasicOverlayStyle? = null
    var view: DataCaptureView? = null

    // Only its presence is read by the brush resolver: with a listener set, brushes are asked of
    // the native overlay per barcode.
    var listener: Any? = null

    var recognizedBrush: Brush? = null
    var unrecognizedBrush: Brush? = null
    var acceptedNotInListBrush: Brush? = null
    var rejectedNotInListBrush: Brush? = null
    var notInListBrush: Brush? = null
}
