// Stand-in for Compose's draw context (renamed package app.context): the canvas drawn on, the
// size it covers and the transform applied to it.
package app.context

import androidx.compose.ui.graphics.Canvas
import app.transform.DrawingTransform

class DrawingContext(private val canvas: Canvas, @JvmField var size: Long) {
    @JvmField
    val transform = DrawingTransform(this)

    fun canvas(): Canvas = canvas

    fun currentSize(): Long = size
}
