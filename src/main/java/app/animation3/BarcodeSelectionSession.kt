package app.animation3

/**
 * The scrolling logic of a scrollable: which way it runs ([isForward] is false when reversed) and
 * the [dispatcher] that converts between scroll amounts and packed offsets on its axis.
 */
class BarcodeSelectionSession(@JvmField val isForward: Boolean, @JvmField val dispatcher: Dispatcher) {

    /**
     * Offsets pack the float bits of x (high 32) and y (low 32); only the axis of [orientation]
     * carries the amount. [reverseDirection] flips the sign of offsets.
     */
    class Dispatcher(@JvmField val orientation: ScrollDirection, @JvmField val reverseDirection: Boolean) {
        fun toOffset(amount: Float): Long =
            if (orientation == ScrollDirection.Horizontal) pack(amount, 0f) else pack(0f, amount)

        fun offsetToFloat(offset: Long): Float =
            if (orientation == ScrollDirection.Horizontal) x(offset) else y(offset)

        fun reverse(offset: Long): Long = if (reverseDirection) pack(-x(offset), -y(offset)) else offset

        private fun pack(x: Float, y: Float): Long =
            (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)

        private fun x(offset: Long): Float = Float.fromBits((offset ushr 32).toInt())

        private fun y(offset: Long): Float = Float.fromBits((offset and 0xffffffffL).toInt())
    }
}
