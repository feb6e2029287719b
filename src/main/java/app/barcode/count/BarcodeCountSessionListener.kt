/*
 * Reports barcode count session updates to an event emitter. Binding alone does work: it casts the
 * session's wrapper to CountSessionWrapper, serializes its implementation to JSON and emits it
 * under "session" through one logger per listener; the other callbacks are no-ops.
 */
package app.barcode.count

import app.callback.BarcodeCountCaptureList
import app.callback.BarcodeCountSession
import barcode.count.tracking.CountSessionWrapper
import app.callback.ViewListener
import emitter.EventEmitter
import app.events.EventLogger

internal class BarcodeCountSessionListener(
    private val eventEmitter: EventEmitter
) : ViewListener {

    private val eventLogger = EventLogger("BarcodeCountCaptureListListener.didUpdateSession", 0)

    override fun onCreate(list: BarcodeCountCaptureList) = Unit

    /**
     * The cast throws ClassCastException if the wrapper holds another type, so nothing is emitted
     * for it.
     */
    override fun onBind(list: BarcodeCountCaptureList, session: BarcodeCountSession) = session.wrapper.value
        .let { it as CountSessionWrapper }
        .let { sessionWrapper ->
            eventLogger.emit(
                eventEmitter,
                mutableMapOf(
                    "session" to sessionWrapper._impl().toJson()
                )
            )
        }

    override fun onUnbind(list: BarcodeCountCaptureList, session: BarcodeCountSession) = Unit

    override fun onDestroy(list: BarcodeCountCaptureList) = Unit
}
