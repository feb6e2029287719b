/*
 * Shows an optional icon followed by a text label in a centered horizontal row, used as a header
 * or footer strip. The init block adds both children, giving the icon square 20dp params. bindData
 * then restyles the row from a PelvoDexHeaderFooterElementDataHolder, setting text style, icon
 * visibility and gap, clickability, padding and background. Icon size and gap come from the
 * companion Lazy values.
 */
package app.check.ui

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import kb.PelvoDexHeaderFooterElementDataHolder
import app.barcode.util.BarcodeUtils
import app.util5.InteropUtils
import errors.NoMatchingBranchException as UnreachableException
import lazyinit.LazyFactory

class CheckStatusView(context: Context) : LinearLayout(context) {
    val icon: ImageView = ImageView(context)
    val text: TextView = TextView(context)

    fun bindData(v: PelvoDexHeaderFooterElementDataHolder?) {
        // A null holder only hides the view; a later non-null bind shows it again through the
        // VISIBLE at the end.
        if (v == null) {
            visibility = View.GONE
            return
        }
        val statusText = v.text
        text.text = statusText
        text.typeface = v.typeface
        text.textSize = v.textSize
        text.setTextColor(v.textColor)

        if (!v.isEntireAnnotationTappable) {
            // Set only when the status itself is clickable, and formatted with the status text.
            contentDescription = resources.getString(2131886986, statusText)
        }

        val drawable = v.icon
        if (drawable != null) {
            icon.setImageDrawable(InteropUtils.createLayerDrawable(drawable, context))
            icon.visibility = View.VISIBLE
        } else {
            icon.visibility = View.GONE
            icon.setImageDrawable(null)
        }

        val hasNoText = statusText == null || statusText.length == 0
        val showDrawable = drawable != null
        val layoutParams = icon.layoutParams.takeIf { it is LayoutParams } as? LayoutParams
        // Reset to 0 first so that a rebind without text or without an icon keeps no stale gap;
        // the 8dp gap applies only when both show.
        layoutParams?.rightMargin = 0
        if (!hasNoText && showDrawable && layoutParams != null) {
            layoutParams.rightMargin = iconGapLazy.value
        }

        setOnClickListener(ClickListener(1, v))
        // Must follow setOnClickListener, which makes the view clickable; this line turns clicking
        // off when the whole annotation takes the taps.
        isClickable = !v.isEntireAnnotationTappable
        if (isClickable) {
            android.support.v4.media.session.b_2.q(this)
        } else {
            foreground = null
        }

        val padding =
            when (v.isHeader) {
                // Horizontal padding by ordinal+1: header rows get 6, 8 or 14dp, other rows 6, 14
                // or 14dp, and any other ordinal throws. Example: a non-header row with ordinal 1
                // gets 14dp.
                true -> when (v.width.ordinal + 1) {
                    1 -> BarcodeUtils.dpToPxDefaultInt(6)
                    2 -> BarcodeUtils.dpToPxDefaultInt(8)
                    3 -> BarcodeUtils.dpToPxDefaultInt(14)
                    else -> throw UnreachableException(0)
                }
                false -> when (v.width.ordinal + 1) {
                    1 -> BarcodeUtils.dpToPxDefaultInt(6)
                    2 -> BarcodeUtils.dpToPxDefaultInt(14)
                    3 -> BarcodeUtils.dpToPxDefaultInt(14)
                    else -> throw UnreachableException(0)
                }
            }

        // Vertical padding follows the same cases: header rows get 7, 6 or 12dp, other rows 7, 12
        // or 12dp.
        val verticalPadding =
            when (v.isHeader) {
                true -> when (v.width.ordinal + 1) {
                    1 -> BarcodeUtils.dpToPxDefaultInt(7)
                    2 -> BarcodeUtils.dpToPxDefaultInt(6)
                    3 -> BarcodeUtils.dpToPxDefaultInt(12)
                    else -> throw UnreachableException(0)
                }
                false -> when (v.width.ordinal + 1) {
                    1 -> BarcodeUtils.dpToPxDefaultInt(7)
                    2 -> BarcodeUtils.dpToPxDefaultInt(12)
                    3 -> BarcodeUtils.dpToPxDefaultInt(12)
                    else -> throw UnreachableException(0)
                }
            }
        setPadding(padding, verticalPadding, padding, verticalPadding)

        // Replaces the view's own params with full-width, wrap-height FrameLayout params on each
        // bind.
        setLayoutParams(FrameLayout.LayoutParams(-1, -2))
        setBackgroundColor(v.backgroundColor)
        visibility = View.VISIBLE
    }


    companion object {
        @JvmStatic
        val iconSizeLazy: Lazy<Int> = LazyFactory.lazy(IconSizeLargeLambda)

        @JvmStatic
        val iconGapLazy: Lazy<Int> = LazyFactory.lazy(IconSizeSmallLambda)
    }

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER

        // The icon is added first so it sits left of the text; bindData later casts these params
        // to LinearLayout params.
        val iconLayoutParams = LayoutParams(iconSizeLazy.value, iconSizeLazy.value)
        addView(icon, iconLayoutParams)

        val textLayoutParams = LayoutParams(-2, -2)
        addView(text, textLayoutParams)
    }
}
