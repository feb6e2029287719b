package app.scanner.ui

import androidx.compose.runtime.DisposableEffectResult
import app.back.BackCallbackDispatcher

/**
 * The disposal of a back handler effect: takes the callback off its dispatcher. kind tells the
 * users apart (8 the primary, 9 the secondary callback).
 */
class RemoveCallbackAction(@JvmField val kind: Int, @JvmField val callback: BackCallbackDispatcher.Callback) :
    DisposableEffectResult {
    override fun dispose() {
        callback.remove()
    }
}
