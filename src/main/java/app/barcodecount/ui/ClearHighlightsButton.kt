/*
 * Builds a horizontal button from a trash icon followed by a bold white label, both vertically
 * centred, with 12 dp padding on every side. The label text and the accessibility description are
 * read from NativeBarcodeCountViewDefaults once, at construction. clearHighlightsLabel stays
 * exposed, so other code can change the text afterwards. Disabling the button also dims it to half
 * opacity.
 */
package app.barcodecount.ui

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.util.TypedValue
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.barcode.util.BarcodeUtils
import com.belritra.datacapture.barcode.internal.module.count.ui.NativeBarcodeCountViewDefaults

@SuppressLint("ViewConstructor")
class ClearHighlightsButton(context: Context) : LinearLayout(context, null, 0) {

    val clearHighlightsLabel: TextView

    init {
        val clearHighlightsButtonIcon = ImageView(context)
        clearHighlightsLabel = TextView(context)
        
        orientation = HORIZONTAL
        setPadding(
            BarcodeUtils.dpToPxDefaultInt(12),
            BarcodeUtils.dpToPxDefaultInt(12),
            BarcodeUtils.dpToPxDefaultInt(12),
            BarcodeUtils.dpToPxDefaultInt(12)
        )
        // The drawable is resolved against the context's theme, so any theme attributes it
        // references take effect.
        background = resources.getDrawable(R.drawable.shutter_button_background, context.theme)
        contentDescription = NativeBarcodeCountViewDefaults.clearHighlightsButtonContentDescription()
        
        // Set the trash icon
        clearHighlightsButtonIcon.setImageResource(R.drawable.ic_trash)
        // adjustViewBounds lets the icon keep the drawable's aspect ratio when it is measured with
        // wrap_content.
        clearHighlightsButtonIcon.adjustViewBounds = true
        
        // Add the icon with appropriate layout parameters
        val iconLayoutParams = LayoutParams(
            LayoutParams.WRAP_CONTENT,
            LayoutParams.WRAP_CONTENT
        )
        // The 8 dp margin separates the icon from the label; as an end margin it moves to the left
        // side in right-to-left layouts.
        iconLayoutParams.setMarginEnd(BarcodeUtils.dpToPxDefaultInt(8))
        iconLayoutParams.gravity = Gravity.CENTER_VERTICAL
        addView(clearHighlightsButtonIcon, iconLayoutParams)
        
        // Configure and add the text
        clearHighlightsLabel.text = NativeBarcodeCountViewDefaults.clearHighlightsButtonText()
        clearHighlightsLabel.setTextColor(Color.WHITE)
        clearHighlightsLabel.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
        // Passing the current typeface keeps its font family and adds only bold.
        clearHighlightsLabel.setTypeface(clearHighlightsLabel.typeface, android.graphics.Typeface.BOLD)
        
        val textLayoutParams = LayoutParams(
            LayoutParams.WRAP_CONTENT,
            LayoutParams.WRAP_CONTENT
        )
        textLayoutParams.gravity = Gravity.CENTER_VERTICAL
        addView(clearHighlightsLabel, textLayoutParams)
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        // super still records the enabled state that governs clicks; the only visual change made
        // here is alpha, 0.5 when disabled and 1.0 when enabled.
        alpha = if (enabled) 1.0f else 0.5f
    }
}
