package app.ui.cards

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

/**
 * Runs the header's [animator] along with the cards' animation: kind 0 starts it with the cards,
 * kind 1 once the cards are in place.
 */
class AnimationUpdateListener(private val animator: Animator, private val kind: Int) : AnimatorListenerAdapter() {
    override fun onAnimationStart(animation: Animator) {
        if (kind == 0) {
            animator.start()
        }
    }

    override fun onAnimationEnd(animation: Animator) {
        if (kind != 0) {
            animator.start()
        }
    }
}
