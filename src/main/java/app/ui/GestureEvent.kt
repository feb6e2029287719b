package app.ui

/** The touch gestures the drag and long-press listeners report. */
enum class GestureEvent {
    TOUCH_DOWN,
    TOUCH_UP,
    MOVE_STARTED,
    MOVE_FINISHED,
    LONG_PRESS_STARTED,
    LONG_PRESS_FINISHED,
}
