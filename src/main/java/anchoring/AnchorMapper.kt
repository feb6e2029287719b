package anchoring

import com.belritra.datacapture.core.common.geometry.Anchor
import app.pelvodex.popover.PopoverAnchorPoint

/**
 * Maps the side an annotation is shown on to the anchor point of its view that faces the barcode's
 * side: the centre of the matching edge.
 */
object AnchorMapper {
    @JvmStatic
    fun toAnchor(anchor: PopoverAnchorPoint): Anchor = when (anchor) {
        PopoverAnchorPoint.TOP -> Anchor.TOP_CENTER
        PopoverAnchorPoint.BOTTOM -> Anchor.BOTTOM_CENTER
        PopoverAnchorPoint.LEFT -> Anchor.CENTER_LEFT
        PopoverAnchorPoint.RIGHT -> Anchor.CENTER_RIGHT
    }
}
