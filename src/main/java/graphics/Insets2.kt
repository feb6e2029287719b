package graphics

/**
 * Insets (left, top, right, bottom, in pixels) that are plain values, made from the platform's
 * android.graphics.Insets.
 */
data class Insets2(val left: Int, val top: Int, val right: Int, val bottom: Int) {
    /** The same insets as the platform's android.graphics.Insets. */
    fun toPlatformInsets(): android.graphics.Insets = android.graphics.Insets.of(left, top, right, bottom)

    companion object {
        @JvmStatic
        fun from(insets: android.graphics.Insets): Insets2 =
            Insets2(insets.left, insets.top, insets.right, insets.bottom)

        /** [from] under the names some callers use. */
        @JvmStatic
        fun fromPlatform(insets: android.graphics.Insets): Insets2 = from(insets)

        @JvmStatic
        fun toCompatInsets(insets: android.graphics.Insets): Insets2 = from(insets)

        @JvmStatic
        fun of(left: Int, top: Int, right: Int, bottom: Int): Insets2 = Insets2(left, top, right, bottom)
    }
}
