// Stand-in for a colour library's channel conversion (renamed package colorconv): a float channel
// from 0 to 1 as the nearest 8-bit value (0..255).
package colorconv

object FloatToChannel {
    @JvmField
    val instance: (Float) -> Int = { value -> Math.round(value.coerceIn(0f, 1f) * 255f) }
}
