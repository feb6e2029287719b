package app.barcode.overlay

import app.style.Brush

/**
 * The barcode count overlay as the brush resolver and the overlay buttons see it: the bridge to
 * its native overlay, the listener that asks for per-barcode brushes, and the brushes used when
 * no listener is set. A brush left null means the state is not highlighted.
 */
class BarcodeCountOverlay(val bridge: NativeOverlayBridge) {

    // Only its presence is read by the brush resolver: with a listener set, brushes are asked of
    // the native overlay per barcode.
    var listener: Any? = null

    var recognizedBrush: Brush? = null
    var unrecognizedBrush: Brush? = null
    var acceptedNotInListBrush: Brush? = null
    var rejectedNotInListBrush: Brush? = null
    var notInListBrush: Brush? = null
}
