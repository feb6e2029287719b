package app.colors

import com.belritra.datacapture.core.internal.sdk.common.graphics.NativeColor

/** Converts Android ARGB colors to the scanning SDK's colors (components from 0 to 1). */
object ColorConversions {
    @JvmStatic
    fun toNativeColor(color: Int): NativeColor = NativeColor(
        ((color shr 16) and 0xff) / 255f,
        ((color shr 8) and 0xff) / 255f,
        (color and 0xff) / 255f,
        ((color ushr 24) and 0xff) / 255f
    )
}
