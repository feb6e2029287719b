/*
 * Clickable, focusable RelativeLayout that stacks a 40 dp square icon at the top centre over a
 * single-line label at the bottom centre. Both children are built as properties and added in init.
 * The icon is added first, then the label. The label's maximum width equals the icon's width, so a
 * longer label is cut with an ellipsis, not wrapped.
 */
package labeled

import android.content.Context
import android.graphics.Color
import android.text.Layout
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import app.barcode.util.BarcodeUtils
import labels.Constants

class LabeledIconView(context: Context) :
  RelativeLayout(context, null, 0) {
    val iconView = View(context, null, 0).apply {
        background = resources.getDrawable(R.drawable.sc_bg_scan_icon, context.theme)
      // The pair holds width and height, both 40 dp in pixels.
      layoutParams = (BarcodeUtils.dpToPxDefaultInt(40) to BarcodeUtils.dpToPxDefaultInt(40)).run {
          LayoutParams(first, second).apply {
            addRule(ALIGN_PARENT_TOP)
            addRule(CENTER_HORIZONTAL)
          }
        }
    }
    val labelView = TextView(context).apply {
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 12.0f)
        setTextColor(Color.WHITE)
        gravity = Gravity.CENTER
        // Capped at the icon width so the label never extends past the icon.
        maxWidth = BarcodeUtils.dpToPxDefaultInt(40)
        maxLines = 1
        // Hyphenation is disabled, so text that does not fit ends in an ellipsis instead of a
        // hyphen.
        hyphenationFrequency = Layout.HYPHENATION_FREQUENCY_NONE
        ellipsize = TextUtils.TruncateAt.END
        text = Constants.labelText()
        layoutParams = LayoutParams(
          LayoutParams.WRAP_CONTENT,
          LayoutParams.WRAP_CONTENT
        ).apply {
          addRule(ALIGN_PARENT_BOTTOM)
          addRule(CENTER_HORIZONTAL)
        }
    }
    init {
        isClickable = true
        isFocusable = true
        // The content description gives accessibility services a spoken name for the whole
        // clickable layout.
        contentDescription = context.getString(R.string.sc_barcode_capture_scan_from_media_library)
        addView(iconView)
        addView(labelView)
    }
}
