package app.barcodecount.ui

import android.view.MotionEvent
import android.view.View

class FloatingShutterDragListener : View.OnTouchListener {

    var buttonStyle: ShutterButtonStyle? = null
    // The same style under the name the shutter's callers use.
    var shutterStyle: ShutterButtonStyle?
        get() = buttonStyle
        set(value) {
            buttonStyle = value
        }
    // Where the shutter's position is restored from; null until the shutter is placed.
    var positionStore: ShutterPositionStore? = null
    var pressTime = 0L
    var touchOffsetX = 0f
    var touchOffsetY = 0f
    var clampedX = 0f
    var clampedY = 0f

    override fun onTouch(view: View?, event: MotionEvent?): Boolean {
        // Returning false leaves the event unconsumed.
        if (view == null || event == null) {
            return false
        }

        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                pressTime = System.currentTimeMillis()
                // The offset is the view position minus the finger position. For example, with
                // view.x = 100 and rawX = 130 the offset is -30, so a finger at 200 puts the view
                // at 170.
                touchOffsetX = view.x - event.rawX
                touchOffsetY = view.y - event.rawY
                clampedX = view.x
                clampedY = view.y

                event.rawX
                event.rawY
            }

            MotionEvent.ACTION_MOVE -> {
                // Keep the view inside its parent; past the far edge the last position is kept
                clampedX = if (event.rawX + touchOffsetX < 0) {
                    0f
                } else if (event.rawX + touchOffsetX + view.width > (view.parent as View).width) {
                    clampedX
                } else {
                    event.rawX + touchOffsetX
                }
                clampedY = if (event.rawY + touchOffsetY < 0) {
                    0f
                } else if (event.rawY + touchOffsetY + view.height > (view.parent as View).height) {
                    clampedY
                } else {
                    event.rawY + touchOffsetY
                }

                view.x = clampedX
                view.y = clampedY
            }

            MotionEvent.ACTION_UP -> {
                // A short press counts as a click; otherwise the dragged position is stored
                if (System.currentTimeMillis() - pressTime < 200) {
                    view.performClick()
                } else {
                    // clampedX and clampedY hold the last accepted move position, or the position
                    // at press if there was no move. Nothing is
                    // stored if buttonStyle or its preferences is null.
                    buttonStyle?.preferences?.edit()?.putFloat("barcode-count-floating-shutter-x-location", clampedX)?.apply()
                    buttonStyle?.preferences?.edit()?.putFloat("barcode-count-floating-shutter-y-location", clampedY)?.apply()
                }
            }
        }
        // Every event is consumed, including actions not handled above, so this view receives the
        // rest of the gesture.
        return true
    }
}
