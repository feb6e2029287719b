/*
 * Draws a circular radial-gradient view, optionally with a transparent circular hole cut from its
 * center, that grows from nothing to full size over one second while fading out during the last
 * 400 ms. Calling start and stop sets the running flag. Attaching the view to a window replays the
 * animation if that flag is set, and detaching it cancels the animation and hides the view. The
 * ViewAnimationListener instances write each animated value back into scale, followed by an
 * invalidate, or into alpha. draw then applies that scale around the center and clips out the
 * hole.
 */
package app.animation5

import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.drawable.Animatable
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.animation.LinearInterpolator
import android.view.animation.PathInterpolator

import app.callbacks2.LambdaDispatcher

import app.listeners.DeferredCallback

/**
 * size serves both as the gradient diameter and for placing the hole's center; a holeSize equal to
 * DEFAULT_SHAPE means no hole.
 */
class SpinnerView(
  context: Context,
  private val size: Int,
  private val holeSize: Int,
  private var colors: IntArray,
) : View(context), Animatable {

  /**
   * Built once in init, so it is null when there is no hole and does not follow any later size
   * change.
   */
  private val holePath: Path?
  var scale: Float = 0f
  /**
   * Kept so that a restart or a detach can cancel the set that is still playing.
   */
  private var animatorSet: AnimatorSet? = null

  /**
   * Records that start was requested, independent of attachment, so onAttachedToWindow can resume
   * the animation.
   */
  var running: Boolean = false

  init {
    background = GradientDrawable().apply {
      setColors(colors)
      gradientType = GradientDrawable.RADIAL_GRADIENT
      shape = GradientDrawable.OVAL
      // Half of size makes the gradient reach the oval's edge, e.g. size 80 gives radius 40.
      gradientRadius = size / 2f
    }
    visibility = GONE
    holePath = if (holeSize == DEFAULT_SHAPE) {
      null
    } else {
      Path().apply {
        // Integer division places the center at size/2, so size 81 centers the hole at 40 rather
        // than 40.5.
        addCircle((size / 2).toFloat(), (size / 2).toFloat(), (holeSize / 2).toFloat(), Path.Direction.CW)
      }
    }
  }

  fun setColors(value: IntArray) {
    // contentEquals compares elements, so an equal new array skips the drawable update.
    if (colors.contentEquals(value)) return
    colors = value
    (background as? GradientDrawable)?.colors = colors
  }

  override fun draw(canvas: Canvas) {
    canvas.save()
    if (holePath != null) {
      // The clip is applied before the scale, so the hole keeps its full size while the gradient
      // grows.
      canvas.clipOutPath(holePath)
    }
    val centerX = size / 2f
    val centerY = size / 2f
    // At scale 0 nothing is visible; at 1 the view is drawn at full size around its center.
    canvas.scale(scale, scale, centerX, centerY)
    super.draw(canvas)
    canvas.restore()
  }

  override fun isRunning(): Boolean = running

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    // Detaching cancels the animation but leaves running true, so reattaching starts it again.
    if (running) {
      visibility = VISIBLE
      alpha = 1f
      scale = 0f
      invalidate()
      startAnimation(LambdaDispatcher(5, this))
    }
  }

  override fun onDetachedFromWindow() {
    super.onDetachedFromWindow()
    stopAnimation()
  }

  fun startAnimation(callback: LambdaDispatcher) {
    // Cancelling first stops two sets from writing scale and alpha at the same time.
    animatorSet?.cancel()

    val scaleAnimator = ValueAnimator.ofFloat(0f, 1f).apply {
      interpolator = PathInterpolator(0.4f, 0f, 0.2f, 1f)
      duration = 1_000L
      addUpdateListener(ViewAnimationListener(this@SpinnerView, 0))
    }
    val fadeAnimator = ValueAnimator.ofFloat(1f, 0f).apply {
      interpolator = LinearInterpolator()
      // Delay plus duration ends the fade at 1000 ms, together with the scale, e.g. at 800 ms
      // alpha is 0.5.
      startDelay = 600L
      duration = 400L
      addUpdateListener(ViewAnimationListener(this@SpinnerView, 1))
    }

    animatorSet = AnimatorSet().apply {
      playTogether(scaleAnimator, fadeAnimator)
      addListener(
        DeferredCallback(1, this@SpinnerView, callback)
      )
      start()
    }
  }

  private fun stopAnimation() {
    animatorSet?.cancel()
    animatorSet = null
    visibility = GONE
  }

  override fun start() {
    if (running) return
    running = true
    // When the view is not attached, only the flag is set and onAttachedToWindow starts the
    // animation later.
    if (isAttachedToWindow && running) {
      visibility = VISIBLE
      alpha = 1f
      scale = 0f
      invalidate()
      startAnimation(LambdaDispatcher(5, this))
    }
  }

  override fun stop() {
    stopAnimation()
    running = false
  }

  companion object {
    const val DEFAULT_SHAPE = 0
  }
}
