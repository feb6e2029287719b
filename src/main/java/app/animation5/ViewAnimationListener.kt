package app.animation5

import android.animation.ValueAnimator

// Type 0 drives the scale of the spinner, any other type drives its alpha.
class ViewAnimationListener(
  val owner: SpinnerView,
  val type: Int,
) : ValueAnimator.AnimatorUpdateListener {
  override fun onAnimationUpdate(animation: ValueAnimator) {
    val phase = animation.animatedValue as Float
    when (type) {
      0 -> {
        owner.scale = phase
        // scale is a plain field read in draw, so a redraw must be requested here.
        owner.invalidate()
      }
      else -> owner.alpha = phase
    }
  }
}
