/*
 * Lays out one body row of an annotation: a start icon, a label and an end icon inside a
 * RelativeLayout, with a 1px center view as an anchor. The row's data holder lives in dataDelegate
 * and is read through getData. The init block adds the four children with their base params and
 * calls updateViews. updateViews copies text, styling, icons, ripple colors, click handling,
 * relative rules, margins and accessibility settings from the current data. Icon clicks go to
 * RowToggleClickListener, which reports them back to the data's iconTapped.
 */
package app.check.ui

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.RippleDrawable
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import kb.PelvoDexBodyElementRowDataHolder
import app.geometry.ObservableRowData
import app.util5.InteropUtils
import lazyinit.LazyFactory
import reflection.DensityMath
import kotlin.reflect.KProperty

class PelvoDexRowView(context: Context, initialRowDataHolder: PelvoDexBodyElementRowDataHolder) : RelativeLayout(context) {
    /**
     * Created with the initial holder; getData reads it through getValue with dataProperties[0].
     */
    val dataDelegate = ObservableRowData(2, initialRowDataHolder, this)

    /**
     * Fixed ids matter because updateViews places the siblings relative to each other by id.
     */
    val startIcon: ImageView = ImageView(context).apply {
        id = 2131362417
    }

    val endIcon: ImageView = ImageView(context).apply {
        id = 2131362418
    }

    val label: TextView = TextView(context).apply {
        id = 2131362419
    }

    /**
     * A 1px view centered in the row; when there is no text, the two icons sit to its left and
     * right.
     */
    private val center: View = View(context).apply {
        id = 2131362415
    }

    /**
     * Reads the delegate on every call, so each call returns its current holder.
     */
    fun getData(): PelvoDexBodyElementRowDataHolder {
        return dataDelegate.getValue(this, dataProperties[0]) as PelvoDexBodyElementRowDataHolder
    }

    /**
     * Clears all the side rules and margins it sets before adding new ones, so it can run again
     * after the data changes without stacking rules from an earlier layout case.
     */
    fun updateViews() {
        val bodyElement = getData().bodyElement
        val text = bodyElement.text
        // With empty text the label falls back to secondaryText; either takes the element's styling.
        if (text == null || text.length == 0) {
            label.text = bodyElement.secondaryText
        } else {
            label.text = bodyElement.text
        }
        label.setTextColor(bodyElement.textColor)
        label.typeface = bodyElement.typeface
        label.textSize = bodyElement.textSize
        label.textAlignment = bodyElement.textAlignment


        val drawable = bodyElement.icon
        // A hidden icon keeps whatever image it had before.
        val iconVisibility = if (drawable != null) View.VISIBLE else View.GONE

        startIcon.visibility = iconVisibility

        // False whenever the whole annotation takes the taps, whatever isStartClickable says.
        val hasIcon = !getData().isEntireAnnotationTappable && bodyElement.isStartClickable
        if (drawable != null) {
            // A ripple color of 0, fully transparent, leaves a non-clickable icon with no visible
            // ripple.
            val stateList = ColorStateList.valueOf(if (hasIcon) context.getColor(2131100451) else 0)
            val layerDrawable: LayerDrawable = InteropUtils.createLayerDrawable(drawable, context)
            startIcon.setImageDrawable(RippleDrawable(stateList, layerDrawable, null))
        }

        val onClickListener = RowToggleClickListener(this, 1)
        startIcon.setOnClickListener(onClickListener)
        // Must follow setOnClickListener, which makes the view clickable; this line then disables
        // clicking when hasIcon is false.
        startIcon.isClickable = hasIcon


        // 0 and 8 are View.VISIBLE and View.GONE.
        val endIconVisibility = if (bodyElement.endIcon != null) 0 else 8

        endIcon.visibility = endIconVisibility

        val hasEndIcon = !getData().isEntireAnnotationTappable && bodyElement.isEndClickable
        val endDrawable = bodyElement.endIcon
        if (endDrawable != null) {
            val stateList = ColorStateList.valueOf(if (hasEndIcon) context.getColor(2131100451) else 0)
            val endLayerDrawable: LayerDrawable = InteropUtils.createLayerDrawable(endDrawable, context)
            endIcon.setImageDrawable(RippleDrawable(stateList, endLayerDrawable, null))
        }

        // Mode 0 reports the end icon as iconTapped(false).
        endIcon.setOnClickListener(RowToggleClickListener(this, 0))
        endIcon.isClickable = hasEndIcon


        val hasIcon2 = bodyElement.icon != null
        val hasEndIcon2 = bodyElement.endIcon != null
        val textContent = bodyElement.text
        // True when text is non-empty or, failing that, secondaryText is. Example: text "" and
        // secondaryText "Lot 4" give true.
        val hasText = if (textContent == null || textContent.length == 0) {
            val secondaryText = bodyElement.secondaryText
            !(secondaryText == null || secondaryText.length == 0)
        } else {
            true
        }

        val startLayoutParams = startIcon.layoutParams as LayoutParams
        val endLayoutParams = endIcon.layoutParams as LayoutParams
        val textLayoutParams = label.layoutParams as LayoutParams

        // Five side rules and both margins are removed from each child; the CENTER_VERTICAL rule
        // from init stays.
        startLayoutParams.removeRule(RelativeLayout.LEFT_OF)
        startLayoutParams.removeRule(RelativeLayout.RIGHT_OF)
        startLayoutParams.removeRule(RelativeLayout.CENTER_HORIZONTAL)
        startLayoutParams.removeRule(RelativeLayout.ALIGN_PARENT_LEFT)
        startLayoutParams.removeRule(RelativeLayout.ALIGN_PARENT_RIGHT)
        startLayoutParams.leftMargin = 0
        startLayoutParams.rightMargin = 0

        endLayoutParams.removeRule(RelativeLayout.LEFT_OF)
        endLayoutParams.removeRule(RelativeLayout.RIGHT_OF)
        endLayoutParams.removeRule(RelativeLayout.CENTER_HORIZONTAL)
        endLayoutParams.removeRule(RelativeLayout.ALIGN_PARENT_LEFT)
        endLayoutParams.removeRule(RelativeLayout.ALIGN_PARENT_RIGHT)
        endLayoutParams.leftMargin = 0
        endLayoutParams.rightMargin = 0

        textLayoutParams.removeRule(RelativeLayout.LEFT_OF)
        textLayoutParams.removeRule(RelativeLayout.RIGHT_OF)
        textLayoutParams.removeRule(RelativeLayout.CENTER_HORIZONTAL)
        textLayoutParams.removeRule(RelativeLayout.ALIGN_PARENT_LEFT)
        textLayoutParams.removeRule(RelativeLayout.ALIGN_PARENT_RIGHT)
        textLayoutParams.leftMargin = 0
        textLayoutParams.rightMargin = 0

        // There are four cases; with no text and no icons none of them matches, and the children
        // keep only CENTER_VERTICAL.
        if (hasText) {
            // Has text
            val startParentId = if (hasIcon2) RelativeLayout.TRUE else 0
            // A subject of 0 turns the rule off, so an absent icon is not pinned to the edge.
            startLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT, startParentId)

            val endParentId = if (hasEndIcon2) RelativeLayout.TRUE else 0
            endLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, endParentId)

            // The label fills the width between the icons and keeps 10dp from each icon that is
            // present; with no icons it spans the whole row.
            val startMargin = if (hasIcon2) iconGapLazy.value else 0
            textLayoutParams.leftMargin = startMargin

            val endMargin = if (hasEndIcon2) iconGapLazy.value else 0
            textLayoutParams.rightMargin = endMargin

            if (hasIcon2) {
                textLayoutParams.addRule(RelativeLayout.RIGHT_OF, startIcon.id)
            }
            if (hasEndIcon2) {
                textLayoutParams.addRule(RelativeLayout.LEFT_OF, endIcon.id)
            }
        } else if (hasIcon2 && hasEndIcon2) {
            // No text, but both icons
            startLayoutParams.addRule(RelativeLayout.LEFT_OF, center.id)
            endLayoutParams.addRule(RelativeLayout.RIGHT_OF, center.id)
            // Each icon keeps 5dp from the 1px center view, so the pair stays centered, 10dp plus
            // 1px apart.
            startLayoutParams.rightMargin = textGapLazy.value
            endLayoutParams.leftMargin = textGapLazy.value
        } else if (hasIcon2) {
            // No text, start icon only
            startLayoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL)
        } else if (hasEndIcon2) {
            // No text, end icon only
            endLayoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL)
        }

        // Truncated to an int and used as the row's left and right margin; for example, 12.7 gives
        // 12 on each side.
        val widthDimen = getData().width.value.toInt()
        // Null during the call from init, since the row has no parent yet, so the margin applies
        // only on later calls made after the row sits in a LinearLayout.
        val linearLayoutParams = layoutParams as? LinearLayout.LayoutParams
        linearLayoutParams?.setMargins(widthDimen, 0, widthDimen, 0)


        val data = getData()
        // When the whole annotation takes the taps, all three children are hidden from
        // accessibility; otherwise each gets its own description, with the label's formatted from
        // secondaryText.
        if (data.isEntireAnnotationTappable) {
            startIcon.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
        } else {
            startIcon.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
            startIcon.contentDescription = startIcon.resources.getString(2131886983)
        }

        if (data.isEntireAnnotationTappable) {
            endIcon.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
        } else {
            endIcon.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
            endIcon.contentDescription = endIcon.resources.getString(2131886984)
        }

        if (data.isEntireAnnotationTappable) {
            label.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
        } else {
            label.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
            label.contentDescription = label.resources.getString(2131886982, data.bodyElement.secondaryText)
        }
    }

    companion object {
        /**
         * The KProperty handed to dataDelegate.getValue in getData.
         */
        @JvmStatic
        val dataProperties: Array<KProperty<*>> = arrayOf(
            DensityMath.createProperty(
                PelvoDexRowView::class.java,
                "data",
                "getData()Lcom/belritra/datacapture/barcode/check/ui/annotations/PelvoDexBodyElementRowDataHolder;"
            )
        )

        /**
         * The icon side is 20dp, the icon-to-label gap is 10dp, and the gap to the center view is
         * 5dp when there is no text.
         */
        @JvmStatic
        val iconSizeLazy: Lazy<Int> = LazyFactory.lazy(IconSizeLambda)

        @JvmStatic
        val iconGapLazy: Lazy<Int> = LazyFactory.lazy(SpacingLargeLambda)

        @JvmStatic
        val textGapLazy: Lazy<Int> = LazyFactory.lazy(SpacingMediumLambda)
    }

    /**
     * Children are added before updateViews runs, because updateViews casts each child's
     * layoutParams to RelativeLayout params.
     */
    init {
        val iconSize = iconSizeLazy.value
        val startParams = LayoutParams(iconSize, iconSize).apply {
            addRule(RelativeLayout.CENTER_VERTICAL)
        }
        addView(startIcon, startParams)

        val iconSize2 = iconSizeLazy.value
        val endParams = LayoutParams(iconSize2, iconSize2).apply {
            addRule(RelativeLayout.CENTER_VERTICAL)
        }
        addView(endIcon, endParams)

        // Side rules and margins come from updateViews.
        val textParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT).apply {
            addRule(RelativeLayout.CENTER_VERTICAL)
        }
        addView(label, textParams)

        val centerParams = LayoutParams(1, 1).apply {
            addRule(RelativeLayout.CENTER_HORIZONTAL)
        }
        addView(center, centerParams)

        updateViews()
    }
}
