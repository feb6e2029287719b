package app.camera

import app.camera3.FrameSource
import app.camera3.FrameSourceListener
import com.belritra.datacapture.core.source.FrameSourceState
import events.ResultEvent
import frames.FrameData

/**
 * A frame source listener that hands each state change, as a ResultEvent of (source, state), to
 * one consumer; frames and add/remove notices are not passed on.
 */
class ConsumerWrapper(private val consumer: (Any?) -> Any?) : FrameSourceListener {
    override fun onFrameReceived(source: FrameSource, frame: FrameData) {}

    override fun onStateChanged(source: FrameSource, state: FrameSourceState) {
        consumer(ResultEvent(source, state))
    }

    override fun onFrameSourceAdded(source: FrameSource) {}

    override fun onFrameSourceRemoved(source: FrameSource) {}
}
