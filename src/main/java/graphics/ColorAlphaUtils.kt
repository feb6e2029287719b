package graphics

// Compose colour helpers for sRGB colours packed as Compose does: the ARGB int in the high 32 bits
// of a long.
object ColorAlphaUtils {
    @JvmField
    val black: Long = 0xFF000000L shl 32

    /** The alpha channel from 0 to 1. */
    @JvmStatic
    fun alpha(color: Long): Float = ((color ushr 56) and 0xFFL).toFloat() / 255f

    /** The same colour with its alpha replaced (clamped to 0..1). */
    @JvmStatic
    fun copyWithAlpha(color: Long, alpha: Float): Long {
        val a = Math.round(alpha.coerceIn(0f, 1f) * 255f).toLong()
        return (color and (0xFFL shl 56).inv()) or (a shl 56)
    }
}
