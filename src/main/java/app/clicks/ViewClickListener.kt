package app.clicks

import android.view.View
import app.sizing.SizeToggleController

/** A click listener that acts on [target] as [kind] says; kind 3 toggles a mini preview's size. */
class ViewClickListener(val kind: Int, val target: Any) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            3 -> (target as SizeToggleController).toggle()
            else -> throw IllegalArgumentException("Unknown click kind $kind")
        }
    }
}
