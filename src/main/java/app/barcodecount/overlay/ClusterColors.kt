package app.barcodecount.overlay

import android.graphics.Color

/** Colours of the cluster highlights: the default is a translucent white. */
object ClusterColors {
    @JvmField
    val defaultColor: Int = Color.argb(0x4D, 255, 255, 255)
}
