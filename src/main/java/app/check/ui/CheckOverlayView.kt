package app.check.ui

import android.content.Context
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ImageView
import com.belritra.datacapture.core.common.geometry.Quadrilateral
import com.belritra.datacapture.core.common.geometry.Size2
import app.pelvodex.popover.PopoverAnchorPoint
import positioning.ViewPositioner

/**
 * The view of a check info annotation: placed next to its barcode (location) on the side the anchor
 * names, with an indicator pointing at the barcode. It starts hidden until it has been placed.
 */
class CheckOverlayView(context: Context) : FrameLayout(context), ViewPositioner.Target {
    override var size: Size2? = null
    override var location: Quadrilateral? = null
    override var anchor: PopoverAnchorPoint = PopoverAnchorPoint.TOP
    val positioner = ViewPositioner(this)
    val indicator = ImageView(context)

    init {
        visibility = INVISIBLE
        addView(indicator, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL))
    }

    /** Lays the view out again when any of its parts changed since the last draw. */
    fun refresh(headerChanged: Boolean, bodyChanged: Boolean, footerChanged: Boolean, styleChanged: Boolean) {
        if (headerChanged || bodyChanged || footerChanged || styleChanged) {
            requestLayout()
            invalidate()
        }
    }
}
