/*
 * Applies a show or hide change to a view as one posted task, either by fading or by scaling.
 */
package app.task

import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.ImageView

/**
 * Shows or hides a view, by fading it or, for the status icon, by scaling it, optionally animated.
 */
class AnimateVisibilityRunnable private constructor(
    private val view: View,
    private val visible: Boolean,
    private val animate: Boolean,
    private val onCompletion: () -> Any?,
    private val scale: Boolean
) : Runnable {

    /**
     * Fades the view through alpha; any completion lambda is accepted.
     */
    constructor(view: View, visible: Boolean, animate: Boolean, onCompletion: () -> Any?) :
        this(view, visible, animate, onCompletion, false)

    /**
     * Scales an ImageView instead of fading it; the completion type limits callers to
     * ReturnUnitCompletion.
     */
    constructor(view: ImageView, visible: Boolean, animate: Boolean, onCompletion: ReturnUnitCompletion) :
        this(view, visible, animate, onCompletion, true)

    override fun run() {
        // The same 1 or 0 serves as alpha or as both scale factors, so hiding by scale shrinks the
        // view to nothing.
        val alpha = if (visible) 1f else 0f
        val animInterpolator = LinearInterpolator()
        if (scale) {
            // onCompletion runs only at the end of an animation; the immediate branches set the
            // value and never call it.
            if (animate) {
                view.animate().setInterpolator(animInterpolator)
                    .setDuration(ANIMATION_DURATION_MILLIS)
                    .scaleX(alpha)
                    .scaleY(alpha)
                    .withEndAction(Runnable { onCompletion() })
                    .start()
            } else {
                view.scaleX = alpha
                view.scaleY = alpha
            }
            // Returns so that a scaled view does not also get its alpha changed.
            return
        }
        if (animate) {
            view.animate().setInterpolator(animInterpolator)
                .setDuration(ANIMATION_DURATION_MILLIS)
                .alpha(alpha)
                .withEndAction(Runnable { onCompletion() })
                .start()
        } else {
            view.alpha = alpha
        }
    }

    companion object {
        private const val ANIMATION_DURATION_MILLIS = 200L
    }
}
