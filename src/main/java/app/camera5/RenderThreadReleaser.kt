/*
 * Posts message 2, tearing down the thread's GL and texture state.
 */
package app.camera5

object RenderThreadReleaser : (GlRenderThread) -> Unit {
    override fun invoke(renderThread: GlRenderThread) {
        renderThread.handler.sendEmptyMessage(2)
    }
}
