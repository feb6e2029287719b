/*
 * Stand-in for Compose's SnapshotStateObserver (renamed package "snapshot"): changed sets are queued
 * in pendingChanges (null, one Set, or a List of Sets) and drained; onChangedExecutor runs the
 * notifications. No reads are observed here, so no change invalidates anything.
 */
package snapshot

import java.util.concurrent.atomic.AtomicReference

class SnapshotStateHandler(@JvmField val onChangedExecutor: Function1<Function0<*>, Unit>) {
    @JvmField
    val pendingChanges = AtomicReference<Any?>(null)

    /** Sends the notifications of the changes drained; with no observed reads there are none. */
    fun sendNotifications() {}

    companion object {
        /**
         * Takes all pending changes and returns whether any of them invalidated an observed read:
         * never, since no reads are observed.
         */
        @JvmStatic
        fun drainChanges(handler: SnapshotStateHandler): Boolean {
            handler.pendingChanges.getAndSet(null)
            return false
        }
    }
}
