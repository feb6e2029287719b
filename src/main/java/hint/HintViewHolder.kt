/*
 * Builds the hint label lazily and restyles it from a native hint style. The first read of
 * hintView creates a hidden, padded TextView with a GradientDrawable background, centres it and
 * adds it to the DataCaptureView, so anything that touches hintView, including either animator,
 * attaches the view. applyStyle replaces the layout params from the anchor, size and vertical
 * offset, then sets the icon, font, colours, alignment, corner radius and line limit. It also
 * records whether the hint animates in, which the hide path in HintRunnable reads. Animation
 * duration, container height and the main-thread handler are each computed once, on first use.
 */
package hint

import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import animation.ViewAnimation
import com.belritra.datacapture.core.R
import com.belritra.datacapture.core.common.geometry.Anchor
import com.belritra.datacapture.core.internal.module.ui.NativeHintAlignment
import com.belritra.datacapture.core.internal.module.ui.NativeHintCornerStyle
import com.belritra.datacapture.core.internal.module.ui.NativeHintFont
import com.belritra.datacapture.core.internal.module.ui.NativeHintHeight
import com.belritra.datacapture.core.internal.module.ui.NativeHintIcon
import com.belritra.datacapture.core.internal.module.ui.NativeHintStyle
import com.belritra.datacapture.core.internal.module.ui.NativeHintWidth
import com.belritra.datacapture.core.ui.DataCaptureView
import kotlin.Lazy
import kotlin.math.roundToInt
import util.dpToPxDefaultInt

internal class HintViewHolder(container: DataCaptureView) : HintHolder {

    /**
     * Starts GONE; making it visible is left to other code.
     */
    val hintView: Lazy<TextView> = lazy {
        TextView(container.context).apply {
            visibility = View.GONE

            val padding = 12.dpToPxDefaultInt()
            setPadding(padding, padding, padding, padding)

            // The background must stay a GradientDrawable, because applyStyle casts it to set the
            // corner radius and tints it.
            background = GradientDrawable()
        }
            .also {
                // -2 is WRAP_CONTENT for both dimensions; the centring rules last only until
                // applyStyle replaces the params.
                it.layoutParams = RelativeLayout.LayoutParams(-2, -2).apply {
                    addRule(RelativeLayout.CENTER_HORIZONTAL)
                    addRule(RelativeLayout.CENTER_VERTICAL)
                }
                container.addView(it)
            }
    }

    /**
     * The platform's medium animation time in milliseconds, read once.
     */
    val animationDuration: Lazy<Number> = lazy {
        container.resources.getInteger(android.R.integer.config_mediumAnimTime)
    }

    /**
     * Captures the container height on first read and never updates it, so the offsets in
     * applyStyle depend on the container having been measured by then.
     */
    val screenHeight: Lazy<Number> = lazy {
        container.height
    }

    /**
     * True until a style says otherwise; each applyStyle overwrites it.
     */
    var animatedIntoView: Boolean = true

    val hideAnimator = lazy {
        ViewAnimation(hintView.value)
    }

    val showAnimator = lazy {
        ViewAnimation(hintView.value)
    }

    val handler: Lazy<Handler> = lazy { Handler(Looper.getMainLooper()) }

    override fun applyStyle(style: NativeHintStyle) {
        val anchor = style.anchor
        val verticalOffsetRatio = style.verticalOffsetRatio
        val width = style.hintWidth
        val height = style.hintHeight

        // The params are replaced wholesale, so the initial centring rules from hintView no longer
        // apply.
        hintView.value.layoutParams =
            RelativeLayout.LayoutParams(
                when (width) {
                    // NORMAL and FIT_TEXT both wrap the content; only WIDER fills the parent.
                    NativeHintWidth.NORMAL -> ViewGroup.LayoutParams.WRAP_CONTENT
                    NativeHintWidth.WIDER -> ViewGroup.LayoutParams.MATCH_PARENT
                    NativeHintWidth.FIT_TEXT -> ViewGroup.LayoutParams.WRAP_CONTENT
                },
                when (height) {
                    NativeHintHeight.NORMAL -> ViewGroup.LayoutParams.WRAP_CONTENT
                    NativeHintHeight.TALLER -> 48.dpToPxDefaultInt()
                }
            ).apply {
                leftMargin = 4.dpToPxDefaultInt()
                rightMargin = 4.dpToPxDefaultInt()

                // For example, a 2000 px container with a ratio of 0.1 gives 200 px plus the 16 dp
                // base.
                topMargin = 16.dpToPxDefaultInt() + (screenHeight.value.toInt() * verticalOffsetRatio).roundToInt()

                when (anchor) {
                    Anchor.TOP_LEFT -> {
                        addRule(RelativeLayout.ALIGN_PARENT_LEFT)
                    }

                    Anchor.TOP_CENTER -> {
                        addRule(RelativeLayout.CENTER_HORIZONTAL)
                    }

                    Anchor.TOP_RIGHT -> {
                        addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
                    }

                    Anchor.CENTER_LEFT -> {
                        addRule(RelativeLayout.ALIGN_PARENT_LEFT)
                        // Adds half the space left below the hint; for example, (2000 - 100) / 2
                        // adds 950 px. The hint height is its last measured height.
                        topMargin += ((screenHeight.value.toInt() - hintView.value.height) / 2)
                    }

                    Anchor.CENTER -> {
                        addRule(RelativeLayout.CENTER_HORIZONTAL)
                        topMargin += ((screenHeight.value.toInt() - hintView.value.height) / 2)
                    }

                    Anchor.CENTER_RIGHT -> {
                        addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
                        topMargin += ((screenHeight.value.toInt() - hintView.value.height) / 2)
                    }

                    Anchor.BOTTOM_LEFT -> {
                        addRule(RelativeLayout.ALIGN_PARENT_LEFT)
                        // Bottom anchors align to the container's bottom edge and clear the margin,
                        // so the 16dp base and the offset ratio are ignored.
                        addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
                        topMargin = 0
                    }

                    Anchor.BOTTOM_CENTER -> {
                        addRule(RelativeLayout.CENTER_HORIZONTAL)
                        addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
                        topMargin = 0
                    }

                    Anchor.BOTTOM_RIGHT -> {
                        addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
                        addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
                        topMargin = 0
                    }

                    else -> {}
                }
            }

        hintView.value.setCompoundDrawablesWithIntrinsicBounds(
            when (style.hintIcon) {
                // A resource id of 0 means no start drawable, so NONE and RESOURCE both show no
                // icon.
                NativeHintIcon.NONE -> 0
                NativeHintIcon.RESOURCE -> 0
                NativeHintIcon.CHECK -> R.drawable.ic_belritra_hint_check
                NativeHintIcon.EXCLAMATION_MARK -> R.drawable.ic_belritra_hint_exclamation_mark
            },
            0,
            0,
            0
        )

        hintView.value.compoundDrawablePadding = 8.dpToPxDefaultInt()

        // A null font falls back to the same 17 bold as BOLD.
        val (textSize, typeface) = when (style.font) {
            NativeHintFont.BOLD -> {
                17.0f to Typeface.DEFAULT_BOLD
            }

            NativeHintFont.REGULAR -> {
                14.0f to Typeface.DEFAULT
            }

            null -> {
                17.0f to Typeface.DEFAULT_BOLD
            }
        }
        // Sizes are in dip units, so they do not follow the user's font scale.
        hintView.value.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSize)
        hintView.value.typeface = typeface

        // Colour components in the 0 to 1 range are scaled to 0 to 255 and truncated; 0.5 becomes
        // 127.
        style.textColor.apply {
            hintView.value.setTextColor(
                Color.argb(
                    (a * 255f).toInt(),
                    (r * 255f).toInt(),
                    (g * 255f).toInt(),
                    (b * 255f).toInt(),
                )
            )
        }

        hintView.value.gravity = when (style.textAlignment) {
            NativeHintAlignment.START -> Gravity.START or Gravity.CENTER_VERTICAL
            NativeHintAlignment.CENTER -> Gravity.CENTER
            NativeHintAlignment.END -> Gravity.END or Gravity.CENTER_VERTICAL
        }

        style.backgroundColor.apply {
            // Tinting keeps the GradientDrawable, so its corner radius still applies.
            hintView.value.background.setTint(
                Color.argb(
                    (a * 255f).toInt(),
                    (r * 255f).toInt(),
                    (g * 255f).toInt(),
                    (b * 255f).toInt(),
                )
            )
        }

        animatedIntoView = style.isAnimatedIntoView()

        val hintCornerStyle = style.hintCornerStyle
        (hintView.value.background as GradientDrawable).cornerRadius = when (hintCornerStyle) {
            NativeHintCornerStyle.SQUARE -> 0f
            // GradientDrawable takes the radius in pixels, and 10 is not converted from dp.
            NativeHintCornerStyle.ROUNDED -> 10f
        }

        hintView.value.maxLines = style.maxLines
        // Text beyond maxLines is cut off with an ellipsis at the end.
        hintView.value.ellipsize = TextUtils.TruncateAt.END
    }
}
