package app.density

/**
 * A screen density: converts density-independent pixels to pixels.
 */
class Holder(@JvmField val density: Float) {
    fun convert(dp: Int): Float = dp * density
}
