package app.geometry

/** An x/y offset packed into one value. */
class PackedOffset(val packed: Long) {
    val x: Float get() = Float.fromBits((packed shr 32).toInt())
    val y: Float get() = Float.fromBits(packed.toInt())

    companion object {
        /** The x of a packed offset. */
        @JvmStatic
        fun x(packed: Long): Float = PackedOffset(packed).x

        /** The y of a packed offset. */
        @JvmStatic
        fun y(packed: Long): Float = PackedOffset(packed).y
    }
}
