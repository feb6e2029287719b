package com.belritra.datacapture.barcode.internal.module.check.capture

import pelvodex.PelvoDexEventListener
import app.wrapper3.PelvoDexSession
import app.wrapper3.ObjectWrapper
import app.pelvodex.highlight.PelvoDexController
import framedata.FrameData
import java.lang.ref.WeakReference
import kotlin.concurrent.write

class PelvoDexListener : PelvoDexEventListener {

    // 0: forwards frames to the owning module's listeners, otherwise updates a controller's state
    @JvmField
    val kind: Int

    @JvmField
    val target: Any

    constructor(owner: PelvoDexModule) {
        kind = 0
        // Held weakly so the listener registered on check does not keep the module alive; once the
        // module is collected, frames are dropped.
        target = WeakReference(owner)
    }

    constructor(controller: PelvoDexController) {
        kind = 1
        target = controller
    }

    override fun onFrameData(
        pelvoDex: ObjectWrapper, session: PelvoDexSession, frameData: FrameData) {
        when (kind) {
            0 -> {
                val owner = (target as WeakReference<*>).get() as PelvoDexModule?
                if (owner != null) {
                    for (frameListener in owner.frameListeners) {
                        frameListener.onFrameData(pelvoDex, session, frameData)
                    }
                }
            }

            else -> {
                val state = (target as PelvoDexController).state
                // Frames arriving before the state is ready are ignored entirely, including
                // removals.
                if (state.isReady.get()) {
                    val timeNow = System.currentTimeMillis()
                    // Removed barcodes stay pending for one more second
                    val removalTime = 1000L + timeNow

                    // One write lock covers pruning and all three change lists, so other users of
                    // the lock see a frame's changes together.
                    state.lock.write {
                        // Drop expired pending entries, then apply the session's changes
                        val iterator = state.pendingScans.values.iterator()
                        while (iterator.hasNext()) {
                            // An entry expires at exactly expiresAt: one scheduled by a frame at
                            // 5000 is dropped by any frame at 6000 or later.
                            if (iterator.next().expiresAt <= timeNow) {
                                iterator.remove()
                            }
                        }
                        for (barcode in session.getAddedTrackedBarcodes()) {
                            state.onBarcodeAdded(barcode)
                        }
                        for (entry in session.getUpdatedTrackedBarcodes().entries) {
                            state.onBarcodeUpdated(entry.value)
                        }
                        val removedTrackedBarcodes = session.sessionImpl.value.impl.removedTrackedBarcodes
                        // Scheduled after pruning, so a removal from this frame survives every
                        // frame in the next 1000 ms.
                        for (id in removedTrackedBarcodes) {
                            state.scheduleRemoval(id, removalTime)
                        }
                    }
                }
            }
        }
    }

    override fun onCheckStarted(pelvoDex: ObjectWrapper) {}

    override fun onCheckFinished(pelvoDex: ObjectWrapper) {}
}
