package app.ui.cards

import android.content.Context
import android.content.res.Resources
import android.widget.FrameLayout

/**
 * A card of the cards panel. Its companion gives the default largest card size: the longer side of
 * the display in pixels, read once.
 */
open class CardView2(context: Context) : FrameLayout(context) {
    companion object {
        @JvmStatic
        val maxSize: Lazy<Int> = lazy {
            val metrics = Resources.getSystem().displayMetrics
            maxOf(metrics.widthPixels, metrics.heightPixels)
        }
    }
}
