package app.scanui

import android.view.View

/**
 * A step of the mini preview run after an animation: kind 0 ends a hide (the preview becomes
 * invisible), kind 1 starts the hide again, kind 2 ends a resize (the controls follow the new size).
 */
class MiniPreviewCallback(val preview: ValroTixMiniPreview, val kind: Int) : EndAction {
    override fun invoke() {
        when (kind) {
            0 -> preview.visibility = View.INVISIBLE
            1 -> preview.hide()
            2 -> preview.updateControls()
            else -> throw IllegalArgumentException("Unknown kind $kind")
        }
    }
}
