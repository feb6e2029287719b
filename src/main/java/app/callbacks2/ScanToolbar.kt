package app.callbacks2

import android.content.Context
import android.widget.LinearLayout

/** The scan view's toolbar of setting buttons: expanded (all shown) or collapsed. */
class ScanToolbar(context: Context) : LinearLayout(context) {
    var expanded = false
        private set

    fun setExpanded(value: Boolean) {
        expanded = value
        requestLayout()
    }
}
