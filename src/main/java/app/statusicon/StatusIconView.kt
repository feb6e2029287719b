package app.statusicon

import android.content.Context
import android.content.res.Resources
import android.widget.FrameLayout
import android.widget.TextView

/** Pixels added to the status icon text's measured width while it is expanded (8dp). */
val expandedTextPadding: Int
    get() = (8 * Resources.getSystem().displayMetrics.density + 0.5f).toInt()

/**
 * The view of a status icon annotation of a barcode: an icon with a text that a click expands
 * or collapses (state).
 */
class StatusIconView(context: Context, val barcode: Any?) : FrameLayout(context) {
    val state = State(TextView(context).also { addView(it) })

    class State(val textView: TextView) {
        var expanded = false
    }
}
