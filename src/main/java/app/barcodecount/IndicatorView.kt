package app.barcodecount

import android.content.Context
import android.graphics.PorterDuff
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.belritra.datacapture.barcode.count.internal.module.capture.NativeBarcodeCountBasicOverlayColorScheme

/**
 * A barcode's (or cluster's) view in the count overlay: the normal view with its status icon and
 * warning background, and the animated status indicator over it.
 */
class IndicatorView(context: Context) : FrameLayout(context) {
    var mode: IndicatorMode = IndicatorMode.Default
    var status: ScanResult = ScanResult.Recognized
    val normalView = NormalView(context)
    val animatedIndicator = AnimatedIndicator(context)

    init {
        addView(normalView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        addView(animatedIndicator, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    /** The status icon on its (initially hidden) warning background. */
    class NormalView(context: Context) : FrameLayout(context) {
        val warningBackground = View(context)
        val icon = ImageView(context)

        init {
            warningBackground.visibility = GONE
            addView(warningBackground, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
            addView(icon, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        }

        // The icon resources already differ per scheme, so the scheme needs no further handling.
        fun showIcon(iconRes: Int, colorScheme: NativeBarcodeCountBasicOverlayColorScheme) {
            icon.setImageResource(iconRes)
            icon.clearColorFilter()
        }

        /** A null colour keeps the icon's own colours. */
        fun showColoredIcon(iconRes: Int, color: Int?, colorScheme: NativeBarcodeCountBasicOverlayColorScheme) {
            icon.setImageResource(iconRes)
            if (color == null) {
                icon.clearColorFilter()
            } else {
                icon.setColorFilter(color, PorterDuff.Mode.SRC_IN)
            }
        }

        fun setIcon(iconRes: Int, colorScheme: NativeBarcodeCountBasicOverlayColorScheme) {
            showIcon(iconRes, colorScheme)
        }

        fun setIconWithTint(iconRes: Int, tint: Int, colorScheme: NativeBarcodeCountBasicOverlayColorScheme) {
            showColoredIcon(iconRes, tint, colorScheme)
        }
    }

    /** The status indicator: shown or hidden (state), and dimmed to half opacity or not. */
    class AnimatedIndicator(context: Context) : View(context) {
        var active = false
            private set
        var dimmed = false
            private set

        init {
            alpha = 0f
        }

        /**
         * Fades [view] to half opacity (dimmed) or back, leaving an inactive one transparent; onEnd
         * runs when the fade ends.
         */
        fun setDimmedStatusIndicator(view: View, dimmed: Boolean, animated: Boolean, onEnd: () -> Unit) {
            this.dimmed = dimmed
            view.animate().cancel()
            view.animate()
                .alpha(if (!active) 0f else if (dimmed) 0.5f else 1f)
                .setDuration(if (animated) 500L else 0L)
                .withEndAction { onEnd() }
                .start()
        }

        /** Shows (active) or hides the indicator, keeping it at half opacity while dimmed. */
        fun setState(active: Boolean, animated: Boolean) {
            this.active = active
            animate().cancel()
            animate()
                .alpha(if (!active) 0f else if (dimmed) 0.5f else 1f)
                .setDuration(if (animated) 500L else 0L)
                .start()
        }
    }
}
