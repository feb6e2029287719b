package app.check.ui

import android.view.View
import app.frames.FrameListener

/** A click listener whose kind says what a click does: 9 taps a back button (target is its FrameListener). */
class ClickListener(val kind: Int, val target: Any?) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            9 -> (target as FrameListener).onBackClicked()
            else -> throw IllegalStateException("Unknown click kind $kind")
        }
    }
}
