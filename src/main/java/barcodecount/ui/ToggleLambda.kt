/*
 * Applies a fixed enabled flag to an untyped target chosen by kind. Kind 0 enables or disables a
 * SelectableIconTextView, kind 1 starts or stops an AnimatedView's animator, and any other kind
 * sets GlRenderThread.enabled. A target of the wrong type throws ClassCastException.
 */
package barcodecount.ui

import animation.AnimatedView
import app.camera5.GlRenderThread
import app.iconlabel.SelectableIconTextView

internal class ToggleLambda(
    private val enabled: Boolean,
    private val kind: Int,
) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> (p1 as SelectableIconTextView).setEnabled(enabled)
            1 -> {
                val view = p1 as AnimatedView
                if (enabled) {
                    view.animator.start()
                } else {
                    view.animator.stop()
                }
            }
            2 -> (p1 as GlRenderThread).enabled = enabled
            else -> (p1 as GlRenderThread).enabled = enabled
        }
    }
}
