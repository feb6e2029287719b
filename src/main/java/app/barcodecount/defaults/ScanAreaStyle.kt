package app.barcodecount.defaults

import com.belritra.datacapture.core.common.geometry.Anchor

/**
 * The count view's own defaults for the scan area: guides off, hints at the top centre, and the
 * clear-highlights button drawn as white text on a translucent black background (colours as hex
 * strings, as the settings keep them).
 */
object ScanAreaStyle {
    @JvmField
    val scanAreaGuidesEnabled: Boolean = false

    @JvmField
    val hintAnchor: Anchor = Anchor.TOP_CENTER

    @JvmStatic
    fun clearHighlightsTextColor(): String = "#FFFFFFFF"

    @JvmStatic
    fun clearHighlightsBackground(): String = "#99000000"
}
