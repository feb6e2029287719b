/*
 * Routes value-animator updates to one of four behaviours chosen by an integer mode, with the two
 * untyped fields holding that mode's targets. Mode 0 sets a container's width, mode 1 redraws a
 * wrapped view's parent, mode 2 passes a float to a list of callbacks, and any other mode sets a
 * top margin. The fields are cast on every update, so the mode and arguments must match, or the
 * first frame throws a ClassCastException.
 */
package app.scanui

import android.animation.ValueAnimator
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import animation.AnimationHost
import holder.ViewWrapperHolder
import panel.AnimatedPanelView
import wrapper.ViewWrapper

class AnimatorUpdateHandler(
    val mode: Int,
    val first: Any?,
    val second: Any?
) : ValueAnimator.AnimatorUpdateListener {

    /**
     * Shortcut for mode 2: the callbacks run on each frame, then the final callback runs with the
     * same value.
     */
    constructor(
        animations: ArrayList<(Float) -> Unit>,
        onAnimationUpdate: (Float) -> Unit
    ) : this(2, animations, onAnimationUpdate)

    override fun onAnimationUpdate(animator: ValueAnimator) {
        when (mode) {
            // Animates the width of the host's container
            0 -> {
                val layoutParams = first as ViewGroup.MarginLayoutParams
                val host = second as AnimationHost
                layoutParams.width = animator.animatedValue as Int
                (host.container as ValroTixMiniPreview).requestLayout()
            }
            // Redraws the parent of the wrapped view
            1 -> (((first as ViewWrapperHolder).wrapper as ViewWrapper).view.parent as View).invalidate()
            // Forwards the animated fraction to every registered animation
            2 -> {
                val animations = first as ArrayList<(Float) -> Unit>
                val onAnimationUpdate = second as (Float) -> Unit
                val value = animator?.animatedValue as Float
                for (it in animations) {
                    it.invoke(value)
                }
                onAnimationUpdate.invoke(value)
            }
            // Animates the top margin of the panel
            else -> {
                val params = first as RelativeLayout.LayoutParams
                val view = second as AnimatedPanelView
                params.setMargins(
                    params.leftMargin,
                    animator.animatedValue as Int,
                    params.rightMargin,
                    params.bottomMargin
                )
                // Assigning the params back makes the view lay itself out again with the new
                // margin.
                view.layoutParams = params
            }
        }
    }
}
