package app.barcodecount

import android.content.res.Resources

/**
 * The size of a barcode indicator: 40 dp in pixels; and the scale of the circle a tap must fall in
 * to hit an indicator, relative to the indicator (1: no larger).
 */
object HighlightSizeProvider {
    private val size: Float by lazy { 40f * Resources.getSystem().displayMetrics.density }

    @JvmField
    val radiusScale: Lazy<Float> = lazy { 1f }

    @JvmStatic
    fun show(): Float = size
}
