/*
 * Builds the selection button: a 40dp icon at the top centre and a label of at most two lines at
 * the bottom. Unlike the fixed button, its text colour comes from a colour state list. Overriding
 * setEnabled passes the enabled state on to both children, so both icon and label can show the
 * disabled look.
 */
package app.iconlabel

import android.content.Context
import android.text.Layout
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import app.R
import app.barcode.util.BarcodeUtils
import app.texts.Constants

public class SelectableIconTextView(context: Context) : RelativeLayout(context, null as AttributeSet?, 0) {
    private val icon: View
    val label: TextView

    init {
        // The icon comes from a drawable that can react to the view's enabled state.
        val v = View(context, null as AttributeSet?, 0).apply {
            background = resources.getDrawable(R.drawable.ic_btn_selection, context.theme)
            layoutParams = RelativeLayout.LayoutParams(BarcodeUtils.dpToPxDefaultInt(40), BarcodeUtils.dpToPxDefaultInt(40)).apply {
                addRule(RelativeLayout.ALIGN_PARENT_TOP)
                addRule(RelativeLayout.CENTER_HORIZONTAL)
            }
        }
        icon = v
        val t = TextView(context).apply {
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
            // A state list rather than a single colour, so the label's colour can change when it
            // is disabled.
            setTextColor(resources.getColorStateList(R.color.white2white04_text, context.theme))
            gravity = Gravity.CENTER
            maxWidth = BarcodeUtils.dpToPxDefaultInt(40)
            maxLines = 2
            hyphenationFrequency = Layout.HYPHENATION_FREQUENCY_NONE
            ellipsize = TextUtils.TruncateAt.END
            text = Constants.selectionLabel
            // Match parent width, but the 40dp max width still caps how wide the text grows.
            layoutParams = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT).apply {
                addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
                addRule(RelativeLayout.CENTER_HORIZONTAL)
            }
        }
        label = t
        // The layout takes taps and focus as a single button.
        isClickable = true
        isFocusable = true
        contentDescription = Constants.selectionDescription
        addView(icon)
        addView(label)
    }

    /**
     * The platform does not pass enabled to child views, so it is set on each by hand.
     */
    override fun setEnabled(z: Boolean) {
        super.setEnabled(z)
        icon.isEnabled = z
        label.isEnabled = z
    }
}
