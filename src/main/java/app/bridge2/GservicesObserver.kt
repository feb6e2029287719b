package app.bridge2

import android.database.ContentObserver
import android.os.Handler
import kotlinx.coroutines.channels.SendChannel

/**
 * Watches a system setting: each change is sent on [changes] as a signal, so the collector that
 * waits on it (animatorScaleCoroutine) reads the setting again.
 */
class GservicesObserver(private val changes: SendChannel<Unit>, handler: Handler?) : ContentObserver(handler) {
    override fun onChange(selfChange: Boolean) {
        changes.trySend(Unit)
    }
}
