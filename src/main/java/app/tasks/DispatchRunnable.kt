package app.tasks

import app.animation.FadeAnimator

/**
 * Runs what comes after an animation, as [kind] says. Kind 8 ends a fade-out: the fade no longer
 * counts as running, then [action] runs.
 */
class DispatchRunnable(val kind: Int, val target: Any, val action: () -> Unit) : Runnable {
    override fun run() {
        when (kind) {
            8 -> {
                (target as FadeAnimator).animator = null
                action()
            }
            else -> throw IllegalArgumentException("Unknown kind $kind")
        }
    }
}
