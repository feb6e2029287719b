/*
 * Runs when an animation ends: it removes the update listeners from two value animators and all
 * listeners from the finished animation, then calls the end action.
 */
package app.scanui

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator

class AnimatorCleanupListener(
    val animator: ValueAnimator,
    val secondAnimator: ValueAnimator,
    val onEnd: EndAction
) : AnimatorListenerAdapter() {

    override fun onAnimationEnd(animation: Animator) {
        animator.removeAllUpdateListeners()
        secondAnimator.removeAllUpdateListeners()
        animation.removeAllListeners()
        onEnd.invoke()
    }
}
