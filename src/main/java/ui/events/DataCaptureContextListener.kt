package ui.events

import app.context.DataCaptureContext
import com.belritra.datacapture.core.source.FrameSource
import emitter.EventEmitter

/**
 * Tells JavaScript when the data capture context gets another frame source, as the event
 * "DataCaptureContextListener.onFrameSourceChanged" with payload {"hasFrameSource": true|false}.
 */
class DataCaptureContextListener(private val eventEmitter: EventEmitter) :
    app.context.DataCaptureContextListener {

    override fun onFrameSourceChanged(context: DataCaptureContext, frameSource: FrameSource?) {
        eventEmitter.emit(ON_FRAME_SOURCE_CHANGED, mapOf("hasFrameSource" to (frameSource != null)))
    }

    companion object {
        const val ON_FRAME_SOURCE_CHANGED = "DataCaptureContextListener.onFrameSourceChanged"
    }
}
