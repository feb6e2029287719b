package app.scanner

import android.content.Context
import android.widget.FrameLayout
import db.TrackedBarcode

/**
 * The view the highlight views are added to. A tap on one is passed on to onHighlightTap.
 */
class HighlightContainerView(context: Context) : FrameLayout(context), HighlightClickListener {
    var onHighlightTap: ((TrackedBarcode, HighlightData) -> Unit)? = null

    override fun onHighlightClicked(barcode: TrackedBarcode, highlight: HighlightData) {
        onHighlightTap?.invoke(barcode, highlight)
    }
}
