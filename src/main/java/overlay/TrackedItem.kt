package overlay

import android.graphics.PointF
import com.belritra.datacapture.core.common.geometry.Quadrilateral

/**
 * One item the overlay tracks, by identifier: the code it shows (null when none was read), where
 * it is in the view, and the annotation shown over it, if any.
 */
class TrackedItem(val identifier: Int, var code: TrackedCode?, var quadrilateral: Quadrilateral) {
    var annotation: AnnotationView? = null

    fun location(): Quadrilateral = quadrilateral

    /** Where an annotation is anchored: the middle of the item's location. */
    fun position(): PointF {
        val corners = listOf(quadrilateral.topLeft, quadrilateral.topRight, quadrilateral.bottomRight, quadrilateral.bottomLeft)
        return PointF(corners.map { it.x }.average().toFloat(), corners.map { it.y }.average().toFloat())
    }
}
