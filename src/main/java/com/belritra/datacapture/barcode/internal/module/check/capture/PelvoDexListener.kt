/*
 * Receives session updates and routes them by kind. Kind 0 relays each update to the frame
 * listeners of a module that it holds only weakly, so the listener does not keep the module alive.
 * Kind 1 updates a controller's scanner state, and only once that state reports ready. All kind-1
 * changes happen under the state's write lock in a fixed order: expired pending entries are
 * purged, then added and updated barcodes are applied, then removed barcodes are parked as pending
 * with a deadline one second ahead.
 */
package com.belritra.datacapture.barcode.internal.module.check.capture

import app.wrapper3.PelvoDexListener as PelvoDexEventListener
import app.wrapper3.PelvoDexSession
import app.wrapper3.ObjectWrapper
import app.pelvodex.highlight.PelvoDexController
import frames.FrameData
import app.scanner.HighlightRecord
import java.lang.ref.WeakReference
import java.util.concurrent.locks.ReentrantReadWriteLock
import kotlin.concurrent.write

class PelvoDexListener : PelvoDexEventListener {

    // 0: forwards frames to the owning module's listeners, otherwise updates a controller's state
    @JvmField
    val kind: Int

    @JvmField
    val target: Any

    constructor(owner: PelvoDexModule) {
        kind = 0
        // Once the module has been garbage collected, get() returns null and every later update is
        // silently dropped.
        target = WeakReference(owner)
    }

    constructor(controller: PelvoDexController) {
        kind = 1
        target = controller
    }

    override fun onSessionUpdated(
        pelvoDex: ObjectWrapper, session: PelvoDexSession, frameData: FrameData) {
        when (kind) {
            0 -> {
                // The module's frameListeners set is copy-on-write, so listeners added or removed
                // during this loop do not disturb it.
                val owner = (target as WeakReference<*>).get() as PelvoDexModule?
                if (owner != null) {
                    for (frameListener in owner.frameListeners) {
                        frameListener.onSessionUpdated(pelvoDex, session, frameData)
                    }
                }
            }

            else -> {
                val state = (target as PelvoDexController).viewScanner
                // Frames that arrive before the state is ready are ignored entirely, so nothing is
                // purged or parked for them.
                if (state.ready.get()) {
                    val timeNow = System.currentTimeMillis()
                    // Removed barcodes stay pending for one more second
                    val removalTime = 1000L + timeNow

                    (state.stateLock as ReentrantReadWriteLock).write {
                        // Drop expired pending entries, then apply the session's changes
                        val iterator = (state.pendingScan as LinkedHashMap<String, HighlightRecord>).values.iterator()
                        while (iterator.hasNext()) {
                            // An entry expires at exactly its timestamp: one scheduled by a frame at
                            // 5000 is dropped by any frame at 6000 or later.
                            if (iterator.next().timestamp <= timeNow) {
                                iterator.remove()
                            }
                        }
                        for (barcode in session.getAddedTrackedBarcodes()) {
                            state.onTrackAdded(barcode)
                        }
                        for (entry in session.getUpdatedTrackedBarcodes().entries) {
                            state.onTrackUpdated(entry.value)
                        }
                        val removedTrackedBarcodes = session.wrapper.value.native.removedTrackedBarcodes
                        for (id in removedTrackedBarcodes) {
                            // Every removed id gets the same deadline computed for this frame, and
                            // the purge loop on a later frame drops it once that time is reached.
                            state.moveToPending(id, removalTime)
                        }
                    }
                }
            }
        }
    }

    /**
     * Attach and detach events need no handling in either mode.
     */
    override fun onAdded(pelvoDex: ObjectWrapper) {}

    override fun onRemoved(pelvoDex: ObjectWrapper) {}
}
