package app.holder

import app.style.Brush
import com.belritra.datacapture.core.internal.sdk.common.graphics.NativeColor
import com.belritra.datacapture.core.internal.sdk.ui.style.NativeBrush

/**
 * Converts a native brush into the app's Brush: the native float colours (0 to 1 per channel)
 * become packed ARGB ints, and the stroke width is kept as is.
 */
fun NativeBrush.wrapNativeBrush(): Brush =
    Brush(fillColor.toArgbInt(), strokeColor.toArgbInt(), strokeWidth)

// Each channel is scaled to 0..255 and rounded, so 0.5 becomes 128.
private fun NativeColor.toArgbInt(): Int {
    fun channel(value: Float): Int = Math.round(value.coerceIn(0f, 1f) * 255f)
    return (channel(a) shl 24) or (channel(r) shl 16) or (channel(g) shl 8) or channel(b)
}
