package app.pelvodex.highlight

import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.Drawable
import ui.icons.StatusIconType
import barcode.BarcodeWrapper

/**
 * A box laid over a barcode: its background drawable and an optional status icon in its centre.
 */
class BoxHighlight(
    val context: Context,
    val barcode: BarcodeWrapper,
    var drawable: Drawable?,
    var statusIcon: StatusIconType?,
) : Highlight {
    companion object {
        // The status icon is 24dp square.
        @JvmStatic
        val iconSize: Int
            get() = (24 * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
    }
}
