package app.defaults

import app.style.Brush

/** What a mini preview starts with before the JavaScript side sets its own values. */
object MiniPreviewDefaults {
    /** Recognized barcodes are outlined in white, not filled. */
    @JvmField
    val brush = Brush(0x00000000, 0xFFFFFFFF.toInt(), 1f)
    const val scanButtonVisible = true
    const val sizeToggleVisible = true
    const val modeButtonVisible = true
    const val torchButtonVisible = true
}
