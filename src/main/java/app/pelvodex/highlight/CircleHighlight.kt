package app.pelvodex.highlight

import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.Drawable
import app.animation5.SpinnerView
import barcode.BarcodeWrapper

/**
 * A circle laid over a barcode: its background, radius and colour, and the loading spinner drawn
 * around it once its view is built.
 */
class CircleHighlight(
    val context: Context,
    val barcode: BarcodeWrapper,
    var background: Drawable?,
    var radius: Float,
    var color: Color,
) : Highlight {
    var spinner: SpinnerView? = null

    class Color(@JvmField val argb: Int)

    companion object {
        // The spinner's square is the radius plus 8dp.
        @JvmStatic
        val spinnerPadding: Float
            get() = 8 * Resources.getSystem().displayMetrics.density
    }
}
