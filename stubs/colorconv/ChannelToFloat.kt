// Stand-in for a colour library's channel conversion (renamed package colorconv): an 8-bit channel
// (0..255) as a float from 0 to 1.
package colorconv

object ChannelToFloat {
    @JvmField
    val instance: (Int) -> Float = { channel -> channel / 255f }
}
