package app.graphics

import androidx.compose.ui.graphics.AndroidCanvas
import androidx.compose.ui.graphics.Canvas

/** Conversions between the UI toolkit's canvas and Android's. */
object CanvasUtils {
    /** The Android canvas a toolkit canvas draws into; only Android-backed canvases have one. */
    @JvmStatic
    fun toNativeCanvas(canvas: Canvas): android.graphics.Canvas = (canvas as Any as AndroidCanvas).internalCanvas
}
