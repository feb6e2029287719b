/*
 * Drives an ArcProgressView's progress path from a ValueAnimator's Int values: each frame rebuilds
 * progressPath inside the view's current arcBounds, so the view must already be sized, and then
 * invalidates so onDraw paints the new arc.
 */
package app.barcodecount.ui

import android.animation.ValueAnimator

class ArcProgressUpdateListener(val view: ArcProgressView, val mode: Int) :
    ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animator: ValueAnimator) {
        // Mode 0 grows the arc with the animated value; any other mode rotates a fixed segment
        when (mode) {
            0 -> {
                val animatedValue = (animator.animatedValue as Int).toFloat()
                // Values 0..359 map to progress 0..1. For example, 180 gives about 0.501, and the
                // arc below then sweeps 359 × 0.501 ≈ 180 degrees clockwise from the top (−90°).
                view.progress = animatedValue / 359f
                view.progressPath.reset()
                view.progressPath.arcTo(view.arcBounds, -90f, 359f * view.progress)
                view.invalidate()
            }
            else -> {
                val animatedValue = (animator.animatedValue as Int).toFloat()
                view.progressPath.reset()
                // The sweep is a fixed 30 degrees (180 × 60 / 360), and only the start angle
                // moves, so a value of 90 draws from 0° to 30°.
                view.progressPath.arcTo(view.arcBounds, -90f + animatedValue, 180 * 60f / 360)
                view.invalidate()
            }
        }
    }
}
