/*
 * Shows a status badge: a clickable, focusable frame that stacks a full-size background view
 * beneath a centered icon image. Callers change the badge through setIcon or setIconWithTint,
 * which replace or clear the icon and hand the color scheme to the background view. Attaching to
 * and detaching from the window are passed on to that background.
 */
package app.barcodecount

import android.content.Context
import android.graphics.Color
import android.graphics.LightingColorFilter
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.belritra.datacapture.barcode.count.internal.module.capture.NativeBarcodeCountBasicOverlayColorScheme

internal class BarcodeCountStatusView(context: Context) : FrameLayout(context, null, 0) {
    private val warningBackground: OverlayBackgroundView
    private val icon: ImageView

    init {
        isClickable = true
        isFocusable = true

        val background = OverlayBackgroundView(this.context).apply {
            // The subject is the constant DEFAULT, so construction always picks
            // bg_status_detected; the ACCESSIBLE branch only keeps the when exhaustive.
            val resource = when (NativeBarcodeCountBasicOverlayColorScheme.DEFAULT) {
                NativeBarcodeCountBasicOverlayColorScheme.DEFAULT -> R.drawable.bg_status_detected
                NativeBarcodeCountBasicOverlayColorScheme.ACCESSIBLE -> R.drawable.bg_status_accessible
            }
            setBackgroundResource(resource)
        }

        warningBackground = background

        // Added before the icon, so FrameLayout draws it underneath.
        addView(background, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT).apply {
            gravity = Gravity.CENTER
        })

        icon = ImageView(this.context).apply {
            setImageResource(R.drawable.ic_scanff_check_status)
            adjustViewBounds = true
        }

        addView(icon, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT).apply {
            gravity = Gravity.CENTER
        })
    }

    fun setIcon(
        @DrawableRes iconRes: Int?,
        colorScheme: NativeBarcodeCountBasicOverlayColorScheme,
    ) {
        // With no icon, the image and its filter are cleared, but the background keeps its
        // previous color scheme.
        if (iconRes == null) {
            icon.setImageBitmap(null)
            icon.clearColorFilter()
        } else {
            icon.setImageResource(iconRes)
            icon.clearColorFilter()
            warningBackground.colorScheme = colorScheme
        }
    }

    fun setIconWithTint(
        @DrawableRes iconRes: Int?,
        tint: Int?,
        colorScheme: NativeBarcodeCountBasicOverlayColorScheme,
    ) {
        if (iconRes == null || tint == null) {
            icon.setImageBitmap(null)
            icon.clearColorFilter()
        } else {
            icon.setImageResource(iconRes)
            // Multiplying by white keeps each channel; the tint is then added and clamped at 255,
            // leaving alpha untouched. With tint 0x33AA55, a black pixel becomes 0x33AA55 and a
            // 0x808080 pixel becomes 0xB3FFD5.
            icon.colorFilter = LightingColorFilter(Color.WHITE, tint)
        }
        // Unlike setIcon, the scheme is applied even when the icon is cleared.
        warningBackground.colorScheme = colorScheme
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        warningBackground.onAttached()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        warningBackground.onDetached()
    }
}
