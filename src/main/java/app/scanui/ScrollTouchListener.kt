package app.scanui

import android.view.MotionEvent
import android.view.View
import app.ui.GestureEvent
import com.belritra.datacapture.barcode.internal.module.spark.ui.minipreview.StartStopEventScrollView

/**
 * A touch listener whose work depends on [kind]. Kind 0 is the mini preview scroll view's: lifting
 * or cancelling the touch ends a scroll and reports the stop to the view's touch handler. The touch
 * itself is left to the scroll view.
 */
internal class ScrollTouchListener(private val kind: Int, private val view: StartStopEventScrollView) : View.OnTouchListener {
    override fun onTouch(v: View?, event: MotionEvent): Boolean {
        when (kind) {
            0 -> {
                val action = event.actionMasked
                if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && view.isScrolling) {
                    view.isScrolling = false
                    view.touchHandler?.invoke(GestureEvent.MOVE_FINISHED)
                }
            }
            else -> throw IllegalArgumentException("Unknown kind $kind")
        }
        return false
    }
}
