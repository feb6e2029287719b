package app.sync

import app.interaction.InteractionSource
import app.recomposer.BooleanState
import app.source.SyncSource
import interaction.PressMarker

/**
 * What a press does while [source] is enabled: [target] holds the press marker and the press is
 * emitted to [repository] for its observers.
 */
class SyncTask(
    @JvmField val source: SyncSource,
    @JvmField val target: BooleanState,
    @JvmField val repository: InteractionSource,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?
) {
    /** Returns whether the press was taken. */
    suspend fun onPress(): Boolean {
        if (!source.isEnabled()) return false
        val press = PressMarker()
        target.value = press
        repository.emit(press)
        return true
    }
}
