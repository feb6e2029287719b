/*
 * Builds a round shutter button: a SpinnerView ring with a white gradient sits beneath a centered
 * camera icon, both inside a FrameLayout sized from dp values. The floating position is read once,
 * at construction, through shutterLocation. Enabling or disabling the view switches click and
 * focus handling and dims the icon.
 */
package app.barcodecount.ui

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ImageView
import app.animation5.SpinnerView
import app.barcode.util.BarcodeUtils
import app.bridge2.ViewAttachListener
import app.util3.AppUtils
import app.util4.ScanSupportUtils

class CountShutterView(
    context: Context,
    iconSizeDp: Int,
    buttonSizeDp: Int,
    private val settings: ShutterMode
) : FrameLayout(context) {
    
    // Restores the stored floating shutter position, kept inside the container bounds
    val shutterLocation = FloatingShutterDragListener().apply {
        // The upper bound is the container width minus shutterSize, so a 1080 px container and a
        // 200 px shutter cap x at 880. With no positionStore, both coordinates are 0.
        clampedX = positionStore?.let {
            AppUtils.clampMaxFloat(
                it.preferences.getFloat("barcode-count-floating-shutter-x-location", it.defaultX),
                it.container.width.toFloat() - it.shutterSize
            )
        } ?: 0.0f
        clampedY = positionStore?.let {
            AppUtils.clampMaxFloat(
                it.preferences.getFloat("barcode-count-floating-shutter-y-location", it.defaultY),
                it.container.height.toFloat() - it.shutterSize
            )
        } ?: 0.0f
    }
    
    val gradientRing: SpinnerView
    
    private val icon: ImageView
    
    init {
        val buttonSize = BarcodeUtils.dpToPxDefaultInt(buttonSizeDp)
        val iconSize = BarcodeUtils.dpToPxDefaultInt(iconSizeDp)
        isClickable = true
        isFocusable = true
        
        gradientRing = SpinnerView(
            context,
            buttonSize,
            iconSize,
            intArrayOf(ScanSupportUtils.withAlphaByte(Color.WHITE, 0), ScanSupportUtils.withAlphaByte(Color.WHITE, 0), Color.WHITE)
        ).also {
            // Index 0 puts the ring first in child order, so the icon added afterwards draws over
            // it.
            addView(it, 0)
            it.layoutParams = LayoutParams(buttonSize, buttonSize).apply {
                gravity = Gravity.CENTER
            }
        }
        
        icon = ImageView(context).apply {
            setImageResource(R.drawable.sc_camera)
            adjustViewBounds = true
        }
        addView(icon, LayoutParams(iconSize, iconSize).apply {
            gravity = Gravity.CENTER
        })
        
        addOnAttachStateChangeListener(ViewAttachListener(4, this))
    }
    
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        // Clickable and focusable track the enabled state. Only the icon dims to half opacity; the
        // ring keeps its look.
        isClickable = enabled
        isFocusable = enabled
    
        icon.alpha = if (enabled) 1.0f else 0.5f
    }
    
    companion object {
        const val DEFAULT_POSITION = 0
    }
}
