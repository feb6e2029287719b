// Stand-in for the scanning SDK's width animation listener of a status icon's text (renamed package
// anim): kind 2 gives the expanding text view of a status icon state each animated width.
package anim

import android.animation.ValueAnimator
import app.statusicon.StatusIconView

class LayoutConstants(private val kind: Int, private val target: Any) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (kind) {
            2 -> {
                val textView = (target as StatusIconView.State).textView
                textView.layoutParams = textView.layoutParams.apply { width = animation.animatedValue as Int }
            }
            else -> throw IllegalStateException("Unknown kind $kind")
        }
    }
}
