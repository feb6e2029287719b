/*
 * Returns the shared render thread, posting message 5 on each call.
 */
package app.camera5

object RenderThreadStarter : () -> GlRenderThread {
    override fun invoke(): GlRenderThread = RenderThreadHolder.instance.value.apply {
        handler.sendEmptyMessage(5)
    }
}
