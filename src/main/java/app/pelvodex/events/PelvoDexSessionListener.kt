/*
 * Forwards each session update to the emitter and blocks until it is answered or times out,
 * ignoring updates while enabled is false. Before emitting, it maintains a shared map from track
 * identifiers to barcode ids. Barcodes still tracked cancel any pending removal task, while
 * identifiers reported as removed schedule a fresh delayed task on the main handler, kept in the
 * cache by barcode id. The frame is registered with the frame handler only for the length of the
 * wait.
 */
package app.pelvodex.events

import app.diagnostics.DiagnosticsHelper
import app.dispatch3.TaskHandler
import app.wrapper3.PelvoDexListener
import app.wrapper3.PelvoDexSession
import app.wrapper3.ObjectWrapper
import emitter.EventEmitter
import framedata.FrameDataHandler
import framedata.FrameDataSource
import threading.MainHandlerHolder
import com.facebook.react.devsupport.w_2
import frames.FrameData as CaptureData
import identifiers.toBarcodeId
import java.util.concurrent.atomic.AtomicReference

class PelvoDexSessionListener(
    val eventEmitter: EventEmitter,
    val trackedCache: DiagnosticsHelper,
) : PelvoDexListener {

    val frameDataProvider: FrameDataSource = FrameDataHandler
    val enabled = AtomicReference(false)
    val currentSession = AtomicReference<PelvoDexSession>()
    val timeoutMillis = 2000L
    val updateTaskRunner = TaskHandler("PelvoDexListener.didUpdateSession")

    override fun onRemoved(check: ObjectWrapper) {
    }

    override fun onAdded(check: ObjectWrapper) {
    }

    @Throws(InterruptedException::class)
    override fun onSessionUpdated(
        check: ObjectWrapper,
        session: PelvoDexSession,
        frameData: CaptureData,
    ) {
        if (!enabled.get()) {
            return
        }

        currentSession.set(session)

        trackedCache.also {
            val removeTracking = it.trackedIdentifiers
            val internalCache = it.listener
            val trackingPairs = session.trackedBarcodes()
            for (barcode in trackingPairs) {
                (internalCache.remove(barcode.barcode().toBarcodeId()) as? Runnable)?.also { task ->
                    MainHandlerHolder.handler.removeCallbacks(task)
                }
                removeTracking[barcode.identifier()] = barcode.barcode().toBarcodeId()
            }

            val removedTrackedBarcodes = session.wrapper.value.native.removedTrackedBarcodes
            for (trackIdentifier in removedTrackedBarcodes) {
                // Identifiers with no recorded barcode id are skipped. toInt converts the removed
                // identifier so it can look up the keys written from identifier() above.
                val code = removeTracking.remove(trackIdentifier.toInt()) as? String
                if (code == null) {
                    continue
                }
                (internalCache.remove(code) as? Runnable)?.also { task ->
                    MainHandlerHolder.handler.removeCallbacks(task)
                }
                w_2(22, it, code).also { removeTask ->
                    internalCache[code] = removeTask
                    MainHandlerHolder.handler.postDelayed(removeTask, 2000L)
                }
            }
        }

        val handler = frameDataProvider as FrameDataHandler
        val saveFrameData = handler.addFrameData(frameData)
        val native = session.wrapper.value.native.toJson()
        val sessionParams = mutableMapOf(
            "session" to native,
            "frameId" to saveFrameData,
        )
        // The frameId in the payload refers to frame data that stays registered until this call
        // returns.
        updateTaskRunner.waitForCallbackResult(
            eventEmitter,
            sessionParams,
            true,
            timeoutMillis
        )
        handler.removeFrameData(saveFrameData)
    }
}
