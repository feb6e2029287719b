package app.ui.cards

import android.content.Context
import android.content.res.Resources
import android.widget.FrameLayout
import android.widget.TextView

/**
 * A card of the cards panel, showing a card's title and text. Its companion gives the default
 * largest card size: the longer side of the display in pixels, read once; and a card's elevation.
 */
open class CardView2(context: Context) : FrameLayout(context) {
    private val label = TextView(context).also { addView(it) }

    fun bind(data: CardData) {
        label.text = data.title + "\n" + data.text
    }

    companion object {
        @JvmStatic
        val cardElevation: Float = 4 * Resources.getSystem().displayMetrics.density

        @JvmStatic
        val maxSize: Lazy<Int> = lazy {
            val metrics = Resources.getSystem().displayMetrics
            maxOf(metrics.widthPixels, metrics.heightPixels)
        }
    }
}
