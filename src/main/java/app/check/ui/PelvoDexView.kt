package app.check.ui

import android.content.Context
import android.widget.FrameLayout

/**
 * The view of a PelvoDex info annotation: its body data, header and footer come from the given
 * providers. setup notes which parts changed since the view was last set up; those are read again
 * when the view is next drawn.
 */
class PelvoDexView(
    context: Context,
    val dataProvider: Any?,
    val bodyProvider: Any?,
    val headerProvider: Any?,
    val footerProvider: Any?,
) : FrameLayout(context) {
    var headerStale = true
        private set
    var bodyStale = true
        private set
    var footerStale = true
        private set
    var styleStale = true
        private set

    fun setup(headerChanged: Boolean, bodyChanged: Boolean, footerChanged: Boolean, styleChanged: Boolean) {
        headerStale = headerStale || headerChanged
        bodyStale = bodyStale || bodyChanged
        footerStale = footerStale || footerChanged
        styleStale = styleStale || styleChanged
        invalidate()
    }
}
