/*
 * Keeps controls keyed by anchor, in insertion order, in a frame layout hidden from accessibility
 * services. Removal by class disposes each matching control and posts its content view to the main
 * thread, then tells the remaining active controls which class went.
 */
package app.pelvodex.anchor

import android.view.View
import android.content.Context
import android.widget.FrameLayout
import app.recomposer.DispatchLambda
import com.belritra.datacapture.core.common.geometry.Anchor
import threading.MainThread
import app.camera4.Control
import java.util.LinkedHashMap

class AnchoredViewContainer(context: Context, val positioner: AnchorPositioner) :
    FrameLayout(context) {

    companion object {
        const val INITIAL_ZERO = 0
    }

    val viewsByAnchor = LinkedHashMap<Anchor, Control>()

    init {
        importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
    }

    fun removeViewsOfClass(type: Class<*>) {
        // Only exact class matches count. filterValues builds a separate map, so removing entries
        // inside the loop does not disturb the iteration.
        val targetViews = viewsByAnchor.filterValues { it.javaClass == type }
        targetViews.keys.forEach { anchor ->
            viewsByAnchor.remove(anchor)?.also {
                it.dispose()
                MainThread.post(this, DispatchLambda(13, this, it.contentView()))
            }
        }

        viewsByAnchor.values.filter { it.isActive() }.forEach { it.onControlsRemoved(type) }
    }
}
