package graphics

// Compose's text Shadow: colour (a packed long), offset (packed x/y floats) and blur radius.
class ShadowStyle(val color: Long, val offset: Long, val blurRadius: Float) {
    companion object {
        // No shadow: black (Compose's default shadow colour), no offset, no blur.
        @JvmField
        val none = ShadowStyle(0xFF000000L shl 32, 0L, 0f)

        // The same value under the name part of the callers use.
        @JvmField
        val NONE = none
    }
}
