package positioning

import android.view.View
import android.widget.FrameLayout
import com.belritra.datacapture.core.common.geometry.Quadrilateral
import com.belritra.datacapture.core.common.geometry.Size2
import app.pelvodex.popover.PopoverAnchorPoint

/**
 * Stands in for the scanning SDK's annotation positioner (renamed package positioning): places a
 * view in its FrameLayout next to its barcode's location, on the side the anchor names, centred
 * along that side. (Kotlin, because the views it places override the target's properties.)
 */
class ViewPositioner(private val target: Target) {
    /** What is placed: the barcode's location, the side to place on, and the view's size. */
    interface Target {
        val location: Quadrilateral?
        val anchor: PopoverAnchorPoint
        val size: Size2?
    }

    /** Sets the view's x and y; nothing happens until the location and size are known. */
    fun place(view: View, layout: FrameLayout) {
        val location = target.location ?: return
        val size = target.size ?: return
        val xs = listOf(location.topLeft.x, location.topRight.x, location.bottomRight.x, location.bottomLeft.x)
        val ys = listOf(location.topLeft.y, location.topRight.y, location.bottomRight.y, location.bottomLeft.y)
        val left = xs.min()
        val right = xs.max()
        val top = ys.min()
        val bottom = ys.max()
        val centerX = (left + right) / 2f
        val centerY = (top + bottom) / 2f
        when (target.anchor) {
            PopoverAnchorPoint.TOP -> {
                view.x = centerX - size.width / 2f
                view.y = top - size.height
            }
            PopoverAnchorPoint.BOTTOM -> {
                view.x = centerX - size.width / 2f
                view.y = bottom
            }
            PopoverAnchorPoint.LEFT -> {
                view.x = left - size.width
                view.y = centerY - size.height / 2f
            }
            PopoverAnchorPoint.RIGHT -> {
                view.x = right
                view.y = centerY - size.height / 2f
            }
        }
    }
}
