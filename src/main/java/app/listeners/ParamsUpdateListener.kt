package app.listeners

import android.animation.ValueAnimator
import android.view.ViewGroup

/**
 * Writes an Int animation's value into layout params: the width for kind 0, the height for kind 1.
 */
class ParamsUpdateListener(val kind: Int, val params: ViewGroup.LayoutParams) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animator: ValueAnimator) {
        val value = animator.animatedValue as Int
        if (kind == 0) params.width = value else params.height = value
    }
}
