package app.ui.cards

import android.content.res.Resources

private fun dp(value: Int): Int = (value * Resources.getSystem().displayMetrics.density).toInt()

/** The height of the cards panel's header, in pixels. */
object ButtonHeightInitializer : () -> Int {
    override fun invoke(): Int = dp(48)
}

/** The padding around the header's icon, in pixels. */
object IconPaddingInitializer : () -> Int {
    override fun invoke(): Int = dp(8)
}

/** The space between two cards, in pixels. */
object CardSpacingInitializer : () -> Int {
    override fun invoke(): Int = dp(8)
}
