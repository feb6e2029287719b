package graphics

/**
 * Insets (left, top, right, bottom, in pixels) that are plain values, made from the platform's
 * android.graphics.Insets.
 */
data class Insets2(val left: Int, val top: Int, val right: Int, val bottom: Int) {
    companion object {
        @JvmStatic
        fun from(insets: android.graphics.Insets): Insets2 =
            Insets2(insets.left, insets.top, insets.right, insets.bottom)
    }
}
