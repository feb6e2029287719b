package app.layout

import android.view.View

/** Asks for a new layout of what changed; a view is laid out again, anything else has no layout. */
object LayoutInvalidator {
    fun invalidate(target: Any?) {
        (target as? View)?.requestLayout()
    }
}
