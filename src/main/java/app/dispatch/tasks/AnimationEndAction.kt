package app.dispatch.tasks

import app.barcodecount.ui.StatusModeToggleView

/**
 * The step run when a view animation ends; [kind] says which. Kind 18 ends the status mode
 * toggle's fade, so the toggle accepts the next animated toggle again.
 */
internal class AnimationEndAction(val kind: Int, val target: Any?) : Runnable {
    override fun run() {
        when (kind) {
            18 -> {
                val toggle = target as StatusModeToggleView
                synchronized(toggle) {
                    toggle.animating = false
                }
            }
            else -> throw IllegalArgumentException("Unknown kind $kind")
        }
    }
}
