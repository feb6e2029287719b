/*
 * Shows a scan cue of three images stacked vertically, with negative margins so they overlap. Each
 * image fades from full to zero opacity, with start delays staggered by the scan direction.
 * restartAnimations cancels running fades and stores new animators. Attaching the view starts the
 * fades, and detaching cancels and clears them. Each fade carries an end action built from this
 * view and the faded image.
 */
package app.barcodecount.ui

import android.content.Context
import android.view.ViewGroup
import android.view.ViewPropertyAnimator
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.LinearLayout
import app.barcode.util.BarcodeUtils
import app.dispatch.tasks.DispatchTask

internal class ScanAnimationView(context: Context) : LinearLayout(
    context, null, 0
) {
    
    enum class ScanDirection {
        UP, DOWN
    }
    
    private val topImage: ImageView
    private val middleImage: ImageView
    private val bottomImage: ImageView
    private var direction: ScanDirection = ScanDirection.UP
    private var animatorTop: ViewPropertyAnimator? = null
    private var animatorMiddle: ViewPropertyAnimator? = null
    private var animatorBottom: ViewPropertyAnimator? = null
    
    init {
        orientation = VERTICAL
        topImage = ImageView(context)
        addView(topImage)
        middleImage = ImageView(context).apply {
            layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                // The -2 dp margin here and the -5 dp margin below pull each image up onto the one
                // above it.
                setMargins(0, TOP_MARGIN, 0, 0)
            }
        }
        addView(middleImage)
        bottomImage = ImageView(context).apply {
            layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                setMargins(0, MIDDLE_MARGIN, 0, 0)
            }
        }
        addView(bottomImage)
    }
    
    /** Fades the image out, starting after the given delay */
    private fun startFade(view: ImageView, delay: Long): ViewPropertyAnimator {
        // Resetting to fully opaque first means a restarted fade always begins visible, even if a
        // previous fade was cancelled midway.
        view.alpha = 1f
        
        val animator = view.animate()
            .setDuration(ANIMATION_DURATION)
            .setInterpolator(LinearInterpolator())
            .alpha(0f)
            .setStartDelay(delay)
            .withEndAction(DispatchTask(15, this, view))
        animator.start()
        
        return animator
    }
    
    /** Starts the fade of one icon after delay ms (as each fade's end step does to repeat it). */
    fun animateIcon(icon: ImageView, delay: Long) {
        startFade(icon, delay)
    }

    fun restartAnimations() {
        // Cancelling first keeps two animators from driving the same image's alpha at once.
        animatorTop?.cancel()
        animatorMiddle?.cancel()
        animatorBottom?.cancel()
        // Staggered start delays so the fade travels in the scan direction
        var topDelay = 667L
        var bottomDelay = 0L
        // For UP, the bottom image starts at 0 ms, the middle at 333 and the top at 667, so the
        // fade sweeps upward; DOWN swaps top and bottom. With 1667 ms fades, the bottom finishes
        // at 1667 ms and the top at 2334 ms.
        when (direction) {
            ScanDirection.UP -> Unit
            ScanDirection.DOWN -> {
                topDelay = 0L
                bottomDelay = 667L
            }
        }
        animatorTop = startFade(topImage, topDelay)
        animatorMiddle = startFade(middleImage, 333L)
        animatorBottom = startFade(bottomImage, bottomDelay)
    }
    
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        restartAnimations()
    }
    
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        animatorTop?.cancel()
        animatorMiddle?.cancel()
        animatorBottom?.cancel()
        // Clearing the fields means no stale animators are held after detach, and the next attach
        // starts fresh ones.
        animatorTop = null
        animatorMiddle = null
        animatorBottom = null
    }
    
    companion object {
        private val TOP_MARGIN: Int = BarcodeUtils.dpToPxDefaultInt(-2)
        private val MIDDLE_MARGIN: Int = BarcodeUtils.dpToPxDefaultInt(-5)
        private const val ANIMATION_DURATION: Long = 1667L
    }
}
