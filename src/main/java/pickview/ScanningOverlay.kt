package pickview

import android.content.Context
import android.view.View
import android.widget.FrameLayout

/** The layer the pick view shows over the camera while scanning. */
class ScanningOverlay(context: Context) {
    private val view = FrameLayout(context)

    fun getView(): View = view
}
