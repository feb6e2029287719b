package app.listeners

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

/**
 * Runs callback once an animation has finished on its own; a cancelled animation (owner, the view
 * that ran it, stopped it) does not run it. kind tells the users of this listener apart.
 */
class DeferredCallback(val kind: Int, val owner: Any?, val callback: () -> Any?) : AnimatorListenerAdapter() {
    private var cancelled = false

    override fun onAnimationStart(animation: Animator) {
        cancelled = false
    }

    override fun onAnimationCancel(animation: Animator) {
        cancelled = true
    }

    override fun onAnimationEnd(animation: Animator) {
        if (!cancelled) callback()
    }
}
