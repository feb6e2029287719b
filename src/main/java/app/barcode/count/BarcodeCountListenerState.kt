/*
 * Holds state shared by barcode count listening: a task handler for scan events, the frame data
 * handler, a fixed timeout, and the last result and in-progress flag kept in atomic references.
 */
package app.barcode.count

import app.dispatch3.TaskHandler
import emitter.EventEmitter
import framedata.FrameDataHandler as DefaultFrameDataHandler
import framedata.FrameDataHandler2 as FrameDataHandler
import java.util.concurrent.atomic.AtomicReference

internal class BarcodeCountListenerState(
    private val eventEmitter: EventEmitter
) {

    val onScanEvent: TaskHandler = TaskHandler(
        "BarcodeCountListener.onScan"
    )

    val frameDataHandler: FrameDataHandler = DefaultFrameDataHandler

    val lastResult: AtomicReference<Any?> = AtomicReference()

    val scanTimeoutMillis: Long = 2000L

    val scanInProgress: AtomicReference<Boolean> = AtomicReference(false)
}
