// Stand-in for Compose's node draw scope (renamed package app.layout): a modifier draws through
// canvasScope; drawContent draws the node's own content (handed in as a block), toPx turns dp into
// pixels at the scope's density.
package app.layout

import app.draw.CanvasScope

open class NodeDrawScope(
    @JvmField val canvasScope: CanvasScope,
    @JvmField val density: Float,
    private val content: () -> Unit
) {
    fun drawContent() {
        content()
    }

    fun toPx(dp: Float): Float = dp * density
}
