/*
 * Keeps an InsetsAnimationOwner in step with window insets animations. onStart and onEnd set the
 * owner's animationRunning flag around each animation, while onProgress, called per frame,
 * recomputes keyboardOffset and passes it with the owner's current sb, focus and animation state
 * into applyInsets.
 */
package app.insets

import androidx.core.view.WindowInsetsAnimationCompat
import androidx.core.view.WindowInsetsCompat

/**
 * Follows inset animations and passes the IME height above the
 * navigation bar to [InsetsAnimationOwner.applyInsets] on every frame.
 */
class InsetsAnimationListener(
    private val owner: InsetsAnimationOwner
) : WindowInsetsAnimationCompat.Callback(0) {

    /**
     * Returns the insets unchanged, so they reach other handlers as they arrived; the work is only
     * a side effect on the owner.
     */
    override fun onProgress(
        insets: WindowInsetsCompat,
        runningAnimations: MutableList<WindowInsetsAnimationCompat>
    ) = insets.also {
        val imeBottom = it.getInsets(
            WindowInsetsCompat.Type.ime()
        ).bottom
        val navigationBarsBottom = it.getInsets(
            WindowInsetsCompat.Type.navigationBars()
        ).bottom
        // Example: an IME bottom of 900 with a navigation bar bottom of 120 gives 780; with no
        // keyboard the IME inset is 0, giving -120.
        owner.keyboardOffset = imeBottom - navigationBarsBottom
        owner.applyInsets(
            sb = owner.sb,
            hasFocus = owner.hasFocus(),
            isAnimating = owner.isAnimating(owner.state),
            keyboardOffset = owner.keyboardOffset
        )
    }

    /**
     * Returns the bounds unchanged, so the animation is not altered.
     */
    override fun onStart(
        animation: WindowInsetsAnimationCompat,
        bounds: WindowInsetsAnimationCompat.BoundsCompat
    ) = bounds.also {
        owner.animationRunning = true
    }

    override fun onEnd(animation: WindowInsetsAnimationCompat) {
        owner.animationRunning = false
    }
}
