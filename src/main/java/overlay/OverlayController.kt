package overlay

import android.graphics.PointF
import android.view.ViewGroup
import com.belritra.datacapture.core.common.geometry.Quadrilateral

/**
 * Shows annotations over tracked items in a view group. tracked is the list of items the tracking
 * session keeps up to date; listener hears which codes were removed, updated or moved.
 */
class OverlayController(
    private val container: ViewGroup,
    private val tracked: List<TrackedItem>,
    private val listener: Listener?,
) {
    interface Listener {
        fun onCodeRemoved(code: TrackedCode)

        fun onCodeUpdated(identifier: Int, code: TrackedCode)

        fun onLocationChanged(location: Quadrilateral, code: TrackedCode)
    }

    fun items(): List<TrackedItem> = tracked

    /** Puts the annotation's view at position and makes it the annotation of item identifier. */
    fun addAnnotation(position: PointF, identifier: Int, annotation: AnnotationView, code: TrackedCode?) {
        val view = annotation.view
        if (view.parent == null) {
            container.addView(view)
        }
        view.translationX = position.x
        view.translationY = position.y
        tracked.firstOrNull { it.identifier == identifier }?.annotation = annotation
    }

    /** Takes the annotation's view away; no item keeps it as its annotation. */
    fun removeAnnotation(annotation: AnnotationView, code: TrackedCode?) {
        container.removeView(annotation.view)
        for (item in tracked) {
            if (item.annotation === annotation) {
                item.annotation = null
            }
        }
    }

    fun onCodeRemoved(code: TrackedCode) {
        listener?.onCodeRemoved(code)
    }

    fun onCodeUpdated(identifier: Int, code: TrackedCode) {
        listener?.onCodeUpdated(identifier, code)
    }

    fun onLocationChanged(location: Quadrilateral, code: TrackedCode) {
        listener?.onLocationChanged(location, code)
    }
}
