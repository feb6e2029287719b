package app.interop.helpers

import android.graphics.Color
import com.belritra.datacapture.core.internal.sdk.common.graphics.NativeColor

/** Converts between Android ARGB colour ints and the scanning SDK's native colours. */
object ColorConverter {
    /** An ARGB int as a native colour, each channel scaled from 0..255 to 0..1. */
    @JvmStatic
    fun C(color: Int): NativeColor =
        NativeColor(
            Color.red(color) / 255f,
            Color.green(color) / 255f,
            Color.blue(color) / 255f,
            Color.alpha(color) / 255f,
        )

    /** A native colour as an ARGB int; channels are rounded to the nearest of 0..255. */
    @JvmStatic
    fun z(color: NativeColor): Int =
        Color.argb(
            channel(color.a),
            channel(color.r),
            channel(color.g),
            channel(color.b),
        )

    // The names other callers use for the same two conversions.
    @JvmStatic
    fun toNativeColor(color: Int): NativeColor = C(color)

    @JvmStatic
    fun toArgbInt(color: NativeColor): Int = z(color)

    @JvmStatic
    fun toColor(color: NativeColor): Int = z(color)

    private fun channel(value: Float): Int = Math.round(value.coerceIn(0f, 1f) * 255f)
}
