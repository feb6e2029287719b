/*
 * A frame layout that holds one text label, built in one of two styles. One is a full-screen
 * dimmed overlay with large, centred, half-transparent white text from g_2. The other is an
 * inflated toast layout with a rounded background that starts hidden. toastLabel is assigned in
 * both branches, so callers can set its text either way.
 */
package app.threading

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RoundRectShape
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import app.barcode.util.BarcodeUtils
import app.ui.CornerRadius
import com.belritra.datacapture.core.internal.module.ui.g_2

class ToastView : FrameLayout {
    val toastLabel: TextView

    // number 1 builds the full-screen overlay label, any other value inflates the toast layout
    constructor(context: Context, number: Int) : super(context) {
        if (number == 1) {
            layoutParams = LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT,
                Gravity.CENTER
            )

            // Translucent black dims whatever lies beneath the full-screen overlay.
            setBackgroundColor(0x77000000)

            toastLabel = g_2(context).apply {
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )

                gravity = Gravity.CENTER
                textAlignment = TEXT_ALIGNMENT_CENTER

                setTextColor(Color.WHITE)
                setBackgroundColor(
                    Color.TRANSPARENT
                )

                // The 20 dp padding is converted to pixels so the inset is the same across screen
                // densities.
                val padding: Int = BarcodeUtils.dpToPxDefaultInt(20)
                this.setPadding(padding, padding, padding, padding)
                textSize = 25f
                alpha = 0.5f
            }

            this.addView(toastLabel)
        } else {
            inflate(context, R.layout.toast_view, this)

            // RoundRectShape takes eight values, an x and a y radius for each of the four corners,
            // so all corners get the same CornerRadius value.
            val radii = FloatArray(8) { (CornerRadius.radius.value as Number).toInt().toFloat() }
            background = ShapeDrawable(RoundRectShape(radii, null, null))

            // The view starts hidden, so it can be shown later.
            visibility = View.INVISIBLE
            // !! throws if the inflated layout has no toastText view.
            toastLabel = findViewById<TextView>(R.id.toastText)!!
        }
    }
}
