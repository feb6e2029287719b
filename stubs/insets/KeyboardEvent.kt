// Stand-in for the keyboard controller library's keyboard event (renamed package insets): sent to
// JavaScript with the keyboard's height, visibility (0 to 1), scroll offset and delta.
package insets

import com.facebook.react.uimanager.events.Event

class KeyboardEvent(
    surfaceId: Int,
    viewTag: Int,
    private val eventName: String,
    val height: Int,
    val progress: Double,
    val offset: Int,
    val delta: Int,
) : Event<KeyboardEvent>(surfaceId, viewTag) {
    override fun getEventName(): String = eventName

    companion object {
        const val DEFAULT_EVENT = "topKeyboardMove"
        const val DEFAULT_TYPE = "topKeyboardMoveEnd"
    }
}
