package app.bridge2

import android.content.ClipData
import android.view.View
import measure.TextMeasure

/**
 * Starts a platform drag and drop from a view: the clip data (may be null), the view's own image as
 * the shadow, and the shadow painter as the local state the drop target can read.
 */
object DragAndDropStarter {
    @JvmStatic
    fun start(view: View, data: ClipData?, shadow: TextMeasure): Boolean =
        view.startDragAndDrop(data, View.DragShadowBuilder(view), shadow, 0)
}
