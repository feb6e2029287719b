package app.camera4

import android.view.View

/**
 * A control (torch, zoom or camera button, or a group of them) that can be placed on the capture
 * view at an anchor.
 */
interface Control {
    /** The view that shows the control; the same view on every call. */
    fun view(): View

    /** The view placed on the container for this control: its own view. */
    fun contentView(): View = view()

    /** Frees what the control holds once it is taken off; a plain control holds only its view. */
    fun dispose() {}

    /** Whether the control is still shown on a container: its view is attached to a window. */
    fun isActive(): Boolean = view().isAttachedToWindow

    /** Told that the container took off its controls of class [type]; a plain control keeps none. */
    fun onControlsRemoved(type: Class<*>) {}

    /** Told of the capture view's new frame source (null for none); a plain control needs none. */
    fun onFrameSourceChanged(frameSource: app.camera3.FrameSource?) {}
}
