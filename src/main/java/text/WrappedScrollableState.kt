package text

import gestures.ScrollableState

/** A text field's scrollable state: the deltas go to [state], over the field's scroller [position]. */
class WrappedScrollableState(
    private val state: ScrollableState,
    @JvmField val position: TextFieldScrollerPosition,
) : ScrollableState by state {
    /** Whether the field can scroll further toward its end. */
    val canScrollForward: Boolean
        get() = position.offsetState.floatValue < position.maximumState.floatValue

    /** Whether the field can scroll back toward its start. */
    val canScrollBackward: Boolean
        get() = position.offsetState.floatValue > 0f
}
