package app.popover.layout

import android.util.Size
import app.popover.PopoverHost

/**
 * Reads one thing of a popover host when its layout runs: index 0 the reference quadrilateral,
 * 1 the anchor view, 2 the anchor's measured size.
 */
class PopoverGetter(private val host: PopoverHost, private val index: Int) : () -> Any? {
    override fun invoke(): Any? = when (index) {
        0 -> host.referenceQuad
        1 -> host.anchor
        else -> host.anchor?.let { Size(it.measuredWidth, it.measuredHeight) }
    }
}
