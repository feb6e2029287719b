package app.camera4

import android.view.View

/**
 * A control (torch, zoom or camera button, or a group of them) that can be placed on the capture
 * view at an anchor.
 */
interface Control {
    /** The view that shows the control; the same view on every call. */
    fun view(): View
}
