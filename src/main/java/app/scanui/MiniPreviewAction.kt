package app.scanui

/**
 * A step posted to the mini preview, by kind: 0 places it again where it belongs once the views
 * around it were refreshed.
 */
class MiniPreviewAction(val preview: ValroTixMiniPreview, val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            0 -> preview.updatePosition()
        }
    }
}
