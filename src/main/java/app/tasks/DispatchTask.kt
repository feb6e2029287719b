/*
 * A Runnable whose kind code picks the work to do and the type that target is cast to, so a target
 * of the wrong type makes run throw ClassCastException. The kinds trigger a UI scheduler, flush
 * React view updates, run a queued task and chain the next, execute a deferred action, reset a
 * barcode count capture, or count down a pending counter. Any other kind treats target as a React
 * Callback.
 */
package app.tasks

import deferred.DeferredAction
import com.facebook.react.bridge.Callback
import com.facebook.react.uimanager.UIManagerModule
import com.bravemex.plugins.react.BraveMexNativeModule
import com.swmansion.worklets.AndroidUIScheduler
import barcodecount.BarcodeCountCapture
import app.bridge5.SwitchLambda
import countdown.PendingCounter
import executor.UtilTask

class DispatchTask(val kind: Int, val target: Any) : Runnable {

    /**
     * Has no effect once finished. Example: remaining 1 drops to 0 and completes, while a count
     * that drops below 0 records an IllegalStateException as failure instead (the inner lock on
     * the same monitor is reentrant).
     */
    private fun decrementLatch() {
        val b = target as PendingCounter
        synchronized(b.lock) {
            if (!b.finished) {
                b.remaining--
                val l = b.remaining
                if (l <= 0) {
                    if (l < 0) {
                        val e = IllegalStateException()
                        synchronized(b.lock) {
                            b.failure = e
                        }
                    } else {
                        b.complete()
                    }
                }
            }
        }
    }


    override fun run() {
        when (kind) {
            0 -> {
                val b = target as AndroidUIScheduler
                // The flag is read under its own lock, so triggerUI only runs while the flag is
                // set.
                synchronized(b.b) {
                    if (b.b.get()) {
                        b.triggerUI()
                    }
                }
                return
            }
            1 -> {
                val b = target as UIManagerModule
                b.uiImplementation.dispatchViewUpdates(-1)
                return
            }
            2 -> {
                val b = target as UtilTask
                // Failures are printed, not rethrown. The finally block clears current and
                // schedules the next task, so the queue keeps moving after an error.
                try {
                    (b.task as Runnable).run()
                } catch (th: Throwable) {
                    th.printStackTrace()
                } finally {
                    synchronized(b.lock) {
                        b.current = null
                    }
                    b.scheduleNext(b.owner)
                }
            }
            3 -> {
                val b = target as DeferredAction
                b.execute()
                return
            }
            4 -> {
                val b = target as BarcodeCountCapture
                b.reset()
                // The follow-up dispatch is queued only after reset has returned.
                b.dispatcher.dispatch(SwitchLambda(6, b))
                return
            }
            5 -> {
                decrementLatch()
                return
            }
            else -> {
                val b = target as Callback
                BraveMexNativeModule.b(b)
                return
            }
        }
    }
}
