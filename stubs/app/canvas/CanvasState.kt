// Stand-in for Compose's draw context restore (renamed package app.canvas): restores the canvas
// saved before drawing and the size the context had then.
package app.canvas

import app.context.DrawingContext

object CanvasState {
    @JvmStatic
    fun restore(context: DrawingContext, previousSize: Long) {
        context.canvas().s()
        context.size = previousSize
    }
}
