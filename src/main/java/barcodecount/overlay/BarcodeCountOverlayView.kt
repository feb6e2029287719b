package barcodecount.overlay

import app.barcode.overlay.BarcodeCountOverlay
import java.lang.ref.WeakReference

/**
 * What the count overlay's buttons act on: the overlay (whose native side hears of each tap), the
 * exit button's settings, the holder of the count view (held weakly), and whether a shutter tap is
 * still being handled.
 */
class BarcodeCountOverlayView(val overlay: BarcodeCountOverlay) {
    /** Whether tapping exit also tells the count view. */
    class ExitSettings(var isEnabled: Boolean)

    /** Holds the count view weakly. */
    class ViewHolder(val reference: WeakReference<*>)

    val exitSettings = ExitSettings(true)
    var viewHolder: ViewHolder? = null
    var shutterPending = false
}
