package app.ui

import android.content.res.Resources

/**
 * Sizes of the mini preview image and its margins in pixels, computed from dp with the display
 * density the first time they are read.
 */
object MiniPreviewDimens {
    private fun dp(value: Int): Lazy<Int> = lazy { Math.round(value * Resources.getSystem().displayMetrics.density) }

    @JvmField val regularSize = dp(24)
    @JvmField val expandedSize = dp(48)
    @JvmField val sideMargin = dp(16)
    @JvmField val topMargin = dp(16)
}
