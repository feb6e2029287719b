package app.text

import com.facebook.react.uimanager.events.Event

/**
 * The event that tells JavaScript a view's text changed.
 */
class TextEvent(surfaceId: Int, viewId: Int, val text: String) : Event<TextEvent>(surfaceId, viewId) {
    override fun getEventName(): String = "topTextChange"
}
