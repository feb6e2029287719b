package app.geometry

/**
 * A width and height packed into one Long: the float bits of the width in the high 32 bits, those
 * of the height in the low 32 bits.
 */
class PackedSize(val packedValue: Long) {
    val width: Float get() = Float.fromBits((packedValue ushr 32).toInt())
    val height: Float get() = Float.fromBits(packedValue.toInt())

    companion object {
        /** A size with no area: either side is zero or less. */
        @JvmStatic
        fun isEmpty(packedValue: Long): Boolean {
            val size = PackedSize(packedValue)
            return size.width <= 0f || size.height <= 0f
        }
    }
}
