/*
 * Builds a clickable button: a 40dp icon at the top centre and a small white label at the bottom
 * centre. The variant picks the icon, the text, the accessibility description and the label's line
 * limit. The label is public so callers can change its text later.
 */
package app.iconlabel

import android.view.Gravity
import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import app.R
import app.barcode.util.BarcodeUtils
import app.texts.Constants

class IconTextView(context: Context, variant: Int) : RelativeLayout(context, null as AttributeSet?, 0) {
    val label: TextView

    init {
        val description: String?
        val text: String?
        val iconResId: Int
        val maxLines: Int
        // Variant 1 gives the plus button with two label lines; every other value gives the flash
        // button with one.
        if (variant == 1) {
            description = Constants.plusDescription
            text = Constants.plusLabel
            iconResId = R.drawable.ic_btn_plus
            maxLines = 2
        } else {
            description = Constants.flashDescription
            text = Constants.flashLabel
            iconResId = R.drawable.ic_btn_flash
            maxLines = 1
        }
        val icon = createIcon(context, iconResId)
        val textView = createLabel(context, text, maxLines)
        label = textView
        // Clickable and focusable here so the whole layout, not the children, takes taps and
        // focus.
        this.isClickable = true
        this.isFocusable = true
        // The description is set on the layout, so accessibility reads it for the button as a
        // whole.
        this.setContentDescription(description)
        // The label is added after the icon, so it draws on top where they overlap.
        addView(icon)
        addView(textView)
    }

    private fun createIcon(context: Context, drawableResId: Int): View {
        val view = View(context, null as AttributeSet?, 0 as Int)
        view.setBackground(view.getResources().getDrawable(drawableResId, context.getTheme()))
        val layoutParams = RelativeLayout.LayoutParams(BarcodeUtils.dpToPxDefaultInt(40), BarcodeUtils.dpToPxDefaultInt(40))
        // Rule 10 is align parent top and rule 14 is centre horizontal.
        layoutParams.addRule(10)
        layoutParams.addRule(14)
        view.setLayoutParams(layoutParams)
        return view
    }

    private fun createLabel(context: Context, text: String?, maxLines: Int): TextView {
        val textView = TextView(context)
        // Unit 2 is scaled pixels, so the text follows the user's font size setting.
        textView.setTextSize(2, 12.0f)
        textView.setTextColor(Color.WHITE)
        // The 40dp width cap matches the icon, and longer text ellipsizes at the end.
        textView.setGravity(Gravity.CENTER)
        textView.setMaxWidth(BarcodeUtils.dpToPxDefaultInt(40))
        textView.setMaxLines(maxLines)
        // Value 0 turns hyphenation off, so words are cut by ellipsis, not split.
        textView.setHyphenationFrequency(0)
        textView.setEllipsize(TextUtils.TruncateAt.END)
        textView.setText(text)
        // Wrap content in both directions; rule 12 pins the label to the bottom edge.
        val layoutParams = RelativeLayout.LayoutParams(-2, -2)
        layoutParams.addRule(12)
        layoutParams.addRule(14)
        textView.setLayoutParams(layoutParams)
        return textView
    }
}
