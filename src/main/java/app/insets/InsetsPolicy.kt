package app.insets

import android.content.Context
import android.view.WindowInsets
import android.widget.FrameLayout

/**
 * The keyboard library's edge-to-edge root view: while [insetsActive], it lays its content out
 * against the window's insets, and [withPadding] says whether the status bar's height pads the
 * content's top.
 */
open class InsetsPolicy(context: Context) : FrameLayout(context) {
    var insetsActive = false
    var withPadding = false

    /** Pads the content's top by the status bar's height when [withPadding], else not at all. */
    fun refreshInsets() {
        val statusBarTop = rootWindowInsets?.getInsets(WindowInsets.Type.statusBars())?.top ?: 0
        setPadding(paddingLeft, if (withPadding) statusBarTop else 0, paddingRight, paddingBottom)
    }
}
