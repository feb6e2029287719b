package ui.events

import com.belritra.datacapture.core.source.FrameSource
import com.belritra.datacapture.core.source.FrameSourceState
import emitter.EventEmitter

/**
 * Tells JavaScript when the frame source changes state, as the event
 * "FrameSourceListener.onStateChanged" with payload {"state": "on"} (the state's lower-case name).
 */
class FrameSourceListener(private val eventEmitter: EventEmitter) :
    com.belritra.datacapture.core.source.FrameSourceListener {

    override fun onStateChanged(frameSource: FrameSource, newState: FrameSourceState) {
        eventEmitter.emit(ON_STATE_CHANGED, mapOf("state" to newState.name.lowercase()))
    }

    companion object {
        const val ON_STATE_CHANGED = "FrameSourceListener.onStateChanged"
    }
}
