package app.graphics

import graphics.ColorAlphaUtils

/**
 * A colour as the UI toolkit packs it into a Long (sRGB ARGB in the high 32 bits), boxed; 16 is the
 * unspecified colour.
 */
class ColorValue(@JvmField val value: Long) {
    companion object {
        /** Opaque black, the default text colour. */
        @JvmField
        val DEFAULT: Long = 0xff000000L shl 32

        @JvmStatic
        fun alpha(color: Long): Float = ColorAlphaUtils.alpha(color)

        @JvmStatic
        fun withAlpha(color: Long, alpha: Float): Long = ColorAlphaUtils.copyWithAlpha(color, alpha)
    }
}
