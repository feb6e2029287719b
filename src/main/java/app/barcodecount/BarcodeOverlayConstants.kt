package app.barcodecount

import android.content.res.Resources

/** Sizes shared by the count overlay's drawing code. */
object BarcodeOverlayConstants {
    /** The display's density scale (1.0 at mdpi, 3.0 at xxhdpi), which overlay sizes scale with. */
    val scaleFactor: Float
        get() = Resources.getSystem().displayMetrics.density
}
