package app.view2

import android.content.Context
import android.content.res.Resources
import android.view.View
import android.widget.FrameLayout

/**
 * The barcode count view's preview subview, laid out above the toolbar by PreviewSubviewHolder,
 * which scales view down from its desired size (the screen's, before scaling) to fit.
 */
class PreviewSubview(context: Context) : FrameLayout(context) {
    val view: View
        get() = this

    companion object {
        @JvmStatic
        val desiredWidth: Lazy<Int> = lazy { Resources.getSystem().displayMetrics.widthPixels }

        @JvmStatic
        val desiredHeight: Lazy<Int> = lazy { Resources.getSystem().displayMetrics.heightPixels }
    }
}
