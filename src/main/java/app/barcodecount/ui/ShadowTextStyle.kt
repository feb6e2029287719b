package app.barcodecount.ui

import android.graphics.Color
import android.util.TypedValue
import android.widget.TextView
import app.barcode.util.BarcodeUtils

/**
 * Alpha 0x80 is 128 of 255, so this is black at about half opacity.
 */
val shadowColor = Color.parseColor("#80000000")

/**
 * The shadow has a 4 dp blur radius and a 2 dp downward offset, with no horizontal offset.
 */
fun TextView.applyTextStyle() {
    // Set text size in sp
    setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
    
    // Set text color to white
    setTextColor(Color.WHITE)
    
    // Set a transparent background
    setBackgroundColor(Color.TRANSPARENT)
    
    // Set text shadow
    setShadowLayer(
        BarcodeUtils.dpToPxDefaultInt(4).toFloat(),
        BarcodeUtils.dpToPxDefaultInt(0).toFloat(),
        BarcodeUtils.dpToPxDefaultInt(2).toFloat(),
        shadowColor
    )
}
