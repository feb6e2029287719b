package app.callbacks2

import android.view.MotionEvent
import android.view.View
import app.ui.GestureEvent

/**
 * The owner of a floating button's touch state: the last touch (touch, null before any), whether a
 * move or a long press started, and callback, told each gesture.
 */
class CountViewOwner(val callback: (GestureEvent) -> Unit) {
    var touch: Touch? = null
    var moveStarted: Boolean = false
    var longPressStarted: Boolean = false

    /** A touch: the view touched and the event. */
    class Touch(val view: View?, val event: MotionEvent?)
}
