package app.scanner

import android.view.View
import android.view.ViewGroup

/**
 * The overlay that highlights and annotations are laid out in: its views live in overlayView.
 */
class AnnotationOverlay(val overlayView: ViewGroup) {

    fun addView(view: View) {
        overlayView.addView(view)
    }

    fun removeView(view: View) {
        overlayView.removeView(view)
    }
}
