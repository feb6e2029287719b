package app.graphics.scale

import app.graphics.Painter

/**
 * How a painter is scaled towards a target size: from its own size (baseSize) to the target
 * (scaledSize), about its centre (ORIGIN, as a fraction of the size).
 */
object Curve {
    const val ORIGIN = 0.5f

    @JvmStatic
    fun scaledSize(painter: Painter, target: Float): Float = target

    @JvmStatic
    fun baseSize(painter: Painter, target: Float): Float = painter.getSize()
}
