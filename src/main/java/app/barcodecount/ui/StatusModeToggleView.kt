/*
 * An auto-shutter status toggle: two full-size stacked icons cross-fade, with the on icon visible
 * while inactive and the off icon visible while active. toggleStatusMode chooses either a 300 ms
 * animated fade or an immediate swap. Both paths update isActive, then report the new state and
 * the notify flag through signalStatusModeEnabled.
 */
package app.barcodecount.ui

import android.content.Context
import android.widget.FrameLayout
import android.widget.ImageView
import app.animation.DispatchLambda
import app.dispatch.tasks.AnimationEndAction
import com.belritra.datacapture.barcode.internal.module.count.ui.NativeBarcodeCountViewDefaults

class StatusModeToggleView(
    context: Context,
    animated: Boolean,
    private val signalStatusModeEnabled: DispatchLambda
) : FrameLayout(
    context
) {
    private val onIcon: ImageView
    private val offIcon: ImageView
    internal var isActive = false
    internal var animating = false
    
    fun toggleStatusMode(active: Boolean, notify: Boolean, animated: Boolean) {
        if (animated) {
            animateStatusModeToggle(active, notify)
        } else {
            updateToggleImmediately(active, notify)
        }
    }
    
    private fun updateToggleImmediately(active: Boolean, notify: Boolean) {
        // The new state comes from inverting isActive. For example, false becomes true, which
        // hides onIcon and shows offIcon.
        isActive = !isActive
        onIcon.alpha = if (isActive) 0f else 1f
        offIcon.alpha = if (isActive) 1f else 0f
        signalStatusModeEnabled.invoke(isActive, notify)
    }
    
    private fun animateStatusModeToggle(isActive: Boolean, notify: Boolean) {
        // The check and set of animating run under this view's lock. While a fade is flagged as
        // running, further animated toggles return without changing state or calling back.
        synchronized(this) {
            if (animating) return
            animating = true
            this.isActive = isActive
            onIcon.animate()
                .setDuration(ANIMATION_DURATION)
                .alpha(if (isActive) 0f else 1f)
                .withEndAction(AnimationEndAction(18, this))
                .start()
            offIcon.animate()
                .setDuration(ANIMATION_DURATION)
                .alpha(if (isActive) 1f else 0f)
                .start()
            signalStatusModeEnabled.invoke(isActive, notify)
        }
    }
    
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        // While active, the whole view dims to half opacity when disabled. While inactive, the on
        // icon's image swaps to the delayed variant instead.
        if (isActive) {
            alpha = if (enabled) 1f else 0.5f
        } else {
            onIcon.setImageResource(if (enabled) R.drawable.sc_auto_shutter_on else R.drawable.sc_auto_shutter_delayed)
        }
    }
    
    companion object {
        private const val ANIMATION_DURATION = 300L
    }
    
    init {
        onIcon = ImageView(getContext()).apply {
            setImageResource(R.drawable.sc_auto_shutter_on)
            adjustViewBounds = true
            addView(this, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        }
        
        offIcon = ImageView(getContext()).apply {
            setImageResource(R.drawable.sc_auto_shutter_off)
            adjustViewBounds = true
            // Starts hidden so the initial look matches isActive being false.
            this.alpha = 0f
            addView(this, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        }
        contentDescription = NativeBarcodeCountViewDefaults.statusModeButtonContentDescription()
        setOnClickListener(StatusModeClickListener(this, animated = animated))
    }
}
