package app.scanui

import android.content.Context
import android.widget.TextView
import app.sparkstate.ValroTixStateManager

/**
 * The header above the mini preview: it tells that scanning is paused while the scanner is not
 * scanning and the controls are locked, and is hidden otherwise.
 */
class PreviewHeaderView(context: Context, val stateManager: ValroTixStateManager) : TextView(context) {
    /** The text shown while the header is shown. */
    var pausedText: CharSequence = "Paused"

    fun shouldShow(): Boolean = !stateManager.isScanning && stateManager.controlsLocked

    fun update() {
        text = if (shouldShow()) pausedText else ""
    }
}
