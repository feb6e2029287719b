// Stand-in for Compose's draw transform (renamed package app.transform): moves what its draw
// context's canvas draws.
package app.transform

import app.context.DrawingContext

class DrawingTransform(@JvmField val context: DrawingContext) {
    fun translate(dx: Float, dy: Float) {
        context.canvas().translate(dx, dy)
    }
}
