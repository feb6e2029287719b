package app.scanner.ui

import app.back.BackCallbackDispatcher

/**
 * The disposal of a back handler effect: takes the callback off its dispatcher. kind tells the
 * users apart (8 the primary, 9 the secondary callback).
 */
class RemoveCallbackAction(@JvmField val kind: Int, @JvmField val callback: BackCallbackDispatcher.Callback) {
    fun dispose() {
        callback.remove()
    }
}
