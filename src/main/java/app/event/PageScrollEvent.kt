/*
 * Turns a pager's scroll into a React Native "topPageScroll" event, sending position and offset as
 * a map to the view named by viewTag.
 */
package app.event

import com.facebook.react.bridge.Arguments
import com.facebook.react.uimanager.events.Event
import com.facebook.react.uimanager.events.RCTEventEmitter

class PageScrollEvent(
    viewTag: Int,
    val position: Int,
    offset: Float,
) : Event<PageScrollEvent>(viewTag) {

    /**
     * NaN or infinite offsets are replaced by 0f, so the map never carries a non-finite double.
     */
    val offset: Float = if (offset.isNaN() || offset.isInfinite()) 0f else offset

    override fun getEventName(): String = "topPageScroll"

    override fun dispatch(rctEventEmitter: RCTEventEmitter) {
        rctEventEmitter.receiveEvent(viewTag, eventName, Arguments.createMap().apply {
            putInt("position", position)
            putDouble("offset", offset.toDouble())
        })
    }
}
