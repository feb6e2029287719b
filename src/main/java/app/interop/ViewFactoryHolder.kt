package app.interop

import android.content.Context
import android.view.View
import android.widget.FrameLayout

/**
 * Hosts an Android [view] inside the UI toolkit's layout; [isDrawing] is set while the toolkit
 * draws the holder, so the view's own invalidations during that draw can be told apart.
 */
open class ViewFactoryHolder(context: Context, @JvmField val view: View) : FrameLayout(context) {
    @JvmField
    var isDrawing: Boolean = false

    init {
        addView(view)
    }
}
