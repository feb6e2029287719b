/*
 * Creates a new GlRenderThread on every call.
 */
package app.camera5

object RenderThreadFactory : () -> GlRenderThread {
    override fun invoke(): GlRenderThread = GlRenderThread()
}
