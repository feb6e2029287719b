package app.camera5

/**
 * The render thread the camera previews share: made by RenderThreadFactory and started on first
 * use, then kept.
 */
object RenderThreadHolder {
    val instance: Lazy<GlRenderThread> = lazy { RenderThreadFactory().apply { start() } }
}
