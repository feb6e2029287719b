package app.popover

import android.view.View
import app.layout.AnchoredLayout
import app.popover.placement.PopoverPlacement

/**
 * A popover as laid out: the view it is anchored to, its placement, its layout, and the reference
 * quadrilateral it follows (set as its barcode moves).
 */
class PopoverHost {
    var anchor: View? = null
    var placement: PopoverPlacement = PopoverPlacement.DEFAULT
    var layout: AnchoredLayout? = null
    var referenceQuad: Any? = null
}
