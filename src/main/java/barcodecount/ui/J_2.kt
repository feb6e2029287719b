package barcodecount.ui

import android.content.Context

/**
 * One obfuscated name for two builders the count overlay calls: the size of a view that follows
 * the barcodes on screen, from their average side length in pixels; and the torch or zoom control
 * button for a context (null when the component has none).
 */
interface J_2 {
    operator fun invoke(average: Float): dc.a_2

    operator fun invoke(context: Context): Any?
}
