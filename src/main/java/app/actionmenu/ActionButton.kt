/*
 * Builds one menu tile: an icon stacked over a label of at most two lines, sized from the shared
 * lazy dimensions in the companion. The constructor only creates and lays out empty views. bind
 * must follow to fill them from ButtonSettings and set the accessibility, enabled and clickable
 * state, and update reapplies the same. Clicks run the SwitchAction given at construction.
 */
package app.actionmenu

import android.content.Context
import android.support.v4.media.session.b_2
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

class ActionButton(c: Context, private val onClick: SwitchAction) : LinearLayout(c)
{
    val labelView: TextView
    val iconView: ImageView

    init
    {
        orientation = VERTICAL
        gravity = Gravity.CENTER_VERTICAL
        labelView = c.run()
        {
            TextView(c).apply()
            {
                maxLines = 2
                ellipsize = TextUtils.TruncateAt.END
                gravity = Gravity.CENTER_HORIZONTAL
            }
        }
        iconView = ImageView(c)
        // The label spans the tile minus horizontalMargin on each side. ActionMenu.measureContent
        // measures it at that same width, so the two must change together.
        addView(iconView, LayoutParams(iconSize.value, iconSize.value).apply { gravity = Gravity.CENTER_HORIZONTAL })
        addView(labelView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT).apply { topMargin = textTopMargin.value; marginStart = horizontalMargin.value; marginEnd = horizontalMargin.value })
    }

    // Applies new settings to a button already shown, as bind does for a new one.
    fun update(settings: ButtonSettings) = bind(settings)

    /**
     * Order matters: setOnClickListener makes the view clickable again, so isClickable is assigned
     * after it to keep a non-clickable setting. A null description also hides the tile from
     * accessibility.
     */
    fun bind(settings: ButtonSettings)
    {
        labelView.setTextColor(settings.textColor)
        labelView.typeface = settings.typeface
        labelView.setTextSize(TypedValue.COMPLEX_UNIT_SP, settings.textSize)
        iconView.setImageDrawable(settings.icon)
        labelView.text = settings.title
        contentDescription = settings.description
        if(settings.description == null)
        {
            importantForAccessibility = IMPORTANT_FOR_ACCESSIBILITY_NO
        }
        else
        {
            importantForAccessibility = IMPORTANT_FOR_ACCESSIBILITY_AUTO
        }
        // This goes through the setEnabled override below, which also dims the tile to 0.3 alpha.
        isEnabled = settings.enabled
        setOnClickListener { onClick() }
        isClickable = settings.clickable
        if(settings.clickable)
        {
            b_2.q(this)
        }
        else
        {
            foreground = null
        }
    }

    override fun setEnabled(value: Boolean)
    {
        super.setEnabled(value)
        alpha = if(value) 1.0f else 0.3f
    }

    companion object
    {
        // Each size is computed on first read and then shared by every tile and by ActionMenu's
        // layout and measuring.
        val buttonWidth = lazy(ButtonWidthSupplier)
        val iconSize = lazy(IconSizeSupplier)
        val textTopMargin = lazy(TextTopMarginSupplier)
        val horizontalMargin = lazy(HorizontalMarginSupplier)
        val verticalPadding = lazy(VerticalPaddingSupplier)
    }
}
