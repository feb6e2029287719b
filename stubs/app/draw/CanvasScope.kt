// Stand-in for Compose's canvas draw scope (renamed package app.draw): the size drawn into (packed
// float bits, width high) and the draw context whose canvas it draws on.
package app.draw

import android.graphics.Paint
import app.context.DrawingContext
import app.layout.NodeDrawScope
import app.paint.PaintBrush
import app.paint.PathShape

class CanvasScope(@JvmField val drawContext: DrawingContext) {
    val size: Long
        get() = drawContext.currentSize()

    fun drawShape(path: PathShape, brush: PaintBrush) {
        drawContext.canvas().r(path.path, brush.paint)
    }

    companion object {
        /**
         * Draws a line from start to end (packed offsets) with the brush at the stroke width.
         * defaults marks the arguments the caller left to their defaults (Compose's default-arguments
         * form); the cap has one only, the brush's own.
         */
        @JvmStatic
        @Suppress("UNUSED_PARAMETER")
        fun drawLine(scope: NodeDrawScope, brush: PaintBrush, start: Long, end: Long, strokeWidth: Float, cap: Float, defaults: Int) {
            val paint = Paint(brush.paint)
            paint.style = Paint.Style.STROKE
            paint.strokeWidth = strokeWidth
            scope.canvasScope.drawContext.canvas().drawLine(start, end, paint)
        }
    }
}
