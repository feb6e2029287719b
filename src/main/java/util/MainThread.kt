package util

/** Size packing as the drawable painter keeps it: width's float bits high, height's low. */
object MainThread {
    @JvmStatic
    fun packSize(width: Int, height: Int): Long =
        (java.lang.Float.floatToRawIntBits(width.toFloat()).toLong() shl 32) or
            (java.lang.Float.floatToRawIntBits(height.toFloat()).toLong() and 0xFFFFFFFFL)
}
