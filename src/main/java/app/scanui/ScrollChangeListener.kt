package app.scanui

import android.view.View
import app.ui.GestureEvent
import com.belritra.datacapture.barcode.internal.module.spark.ui.minipreview.StartStopEventScrollView

/**
 * The mini preview scroll view's scroll listener: the first scroll change after a stop marks the
 * view as scrolling and reports the start to its touch handler.
 */
internal class ScrollChangeListener(private val view: StartStopEventScrollView) : View.OnScrollChangeListener {
    override fun onScrollChange(v: View?, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        if (!view.isScrolling) {
            view.isScrolling = true
            view.touchHandler?.invoke(GestureEvent.MOVE_STARTED)
        }
    }
}
