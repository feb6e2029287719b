package app.graphics

/**
 * What a layer is drawn with: its own size, and the scale, transform origin and alpha applied
 * when it is drawn.
 */
interface Painter {
    fun getSize(): Float

    fun setScale(scale: Float)

    fun setOrigin(origin: Float)

    fun setAlpha(alpha: Float)
}
