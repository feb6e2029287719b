package positioning

import app.pelvodex.popover.PopoverAnchorPoint
import com.belritra.datacapture.core.common.geometry.Quadrilateral
import com.belritra.datacapture.core.common.geometry.Size2

/**
 * Stands in for the scanning SDK's anchored annotation view holder (renamed package positioning):
 * the view's content, the side of its barcode it goes on, the barcode's location and the view's
 * size, and the positioner that places the view from them.
 */
class AnchoredViewHolder(var content: Any?) : ViewPositioner.Target {
    override var anchor: PopoverAnchorPoint = PopoverAnchorPoint.TOP
    override var location: Quadrilateral? = null
    override var size: Size2? = null
    val positioner: Any = ViewPositioner(this)
}
