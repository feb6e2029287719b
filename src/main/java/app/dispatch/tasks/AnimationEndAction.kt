package app.dispatch.tasks

import android.view.View
import app.barcodecount.ui.StatusModeToggleView

/**
 * The step run when a view animation ends; [kind] says which. Kind 18 ends the status mode
 * toggle's fade, so the toggle accepts the next animated toggle again; kind 11 ends the spark scan
 * view's success flash (target is the flash view).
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
            11 -> {
                // The success flash has faded in: it is hidden again at once.
                val flash = target as View
                flash.visibility = View.GONE
                flash.alpha = 0.0f
            }
            else -> throw IllegalArgumentException("Unknown kind $kind")
        }
    }
}
