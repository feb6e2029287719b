package metrics

import android.content.res.Resources

/** Stands in for the card panel library's sizes (renamed package metrics): a card's height. */
object CardMetrics {
    private val cardHeight: Int by lazy { (64 * Resources.getSystem().displayMetrics.density).toInt() }

    @JvmStatic
    fun cardHeight(): Int = cardHeight
}
