/*
 * Turns touches on a view into short-touch gestures and long-press drags of a target layout, and
 * saves the final position in the state manager. A down event records the offset between the
 * target and the finger, then schedules a long-press callback on the main looper. Moves are only
 * recorded until that callback sets the dragging flag; after that the target follows the finger.
 * On up or cancel, a touch shorter than 200 ms goes to gesture detection. A finished drag is
 * clamped inside the parent's margins, stored, animated into place with a bounce and reported.
 * Each down and each up clears any pending long-press callback.
 */
package app.scanui

import android.content.Context
import android.graphics.PointF
import android.os.Handler
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.animation.BounceInterpolator
import android.widget.RelativeLayout
import app.sparkstate.ValroTixStateManager as ScanSettings2
import app.ui.GestureEvent
import app.ui.MiniPreviewDimens
import com.belritra.datacapture.barcode.spark.ui.ValroTixMiniPreviewSize
import session.SessionLimits

class DragTouchListener(
    context: Context,
    val stateManager: ScanSettings2,
    val movingTarget: RelativeLayout,
) : View.OnTouchListener {

    var listener: (GestureEvent) -> Unit = NoOpStateListener
    val gestureDetector = SessionLimits(context)

    val downRawCoords = PointF(0F, 0F)
    /**
     * Last drag position, seeded from the state manager; a drag with no move after the long press
     * keeps this value.
     */
    val position = PointF(stateManager.previewX(), stateManager.previewY())
    val longPressTimeoutMs = ViewConfiguration.getLongPressTimeout()
    val handler = Handler(Looper.getMainLooper())

    val onLongPress = ::onLongPressStarted

    var downXDiff = 0F
    var downYDiff = 0F
    var downTime: Long = 0L
    var lastEvent: MotionEvent? = null
    var longPressStarted: Boolean = false
    // Whether the target is being dragged: the long press that starts a drag has fired.
    var dragging: Boolean
        get() = longPressStarted
        set(value) {
            longPressStarted = value
        }

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                downTime = System.currentTimeMillis()
                // Finger-to-target offset: a target at x=100 with the finger at rawX=160 gives
                // -60, so a later rawX of 200 puts the target at 140.
                downXDiff = movingTarget.x - event.rawX
                downYDiff = movingTarget.y - event.rawY
                // Equals the target's own position at the down event, because the raw coordinate
                // cancels out.
                downRawCoords.x = downXDiff + event.rawX
                downRawCoords.y = downYDiff + event.rawY
                longPressStarted = false
                lastEvent?.recycle()
                lastEvent = null

                // Drops any callback left pending from an earlier touch before the new one is
                // scheduled.
                handler.removeCallbacksAndMessages(null)
                handler.postDelayed(onLongPress, longPressTimeoutMs.toLong())
            }
            MotionEvent.ACTION_MOVE -> {
                lastEvent?.recycle()
                // A copy is kept because the system reuses the event object after dispatch; the
                // previous copy is recycled first.
                lastEvent = MotionEvent.obtain(event)
                if (!longPressStarted) {
                    return true
                }

                position.x = downXDiff + event.rawX
                position.y = downYDiff + event.rawY

                // Stops the bounce from an earlier drag so it does not fight the direct position
                // updates.
                movingTarget.animate().cancel()

                movingTarget.x = position.x
                movingTarget.y = position.y
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // A short touch is reported as a gesture from the down point to the last move point
                if (System.currentTimeMillis() - downTime < 200) {
                    // Without a recorded move, the up event's own raw coordinates end the gesture.
                    val finishedUp = PointF(
                        downXDiff + (lastEvent?.rawX ?: event.rawX),
                        downYDiff + (lastEvent?.rawY ?: event.rawY)
                    )
                    val gesture = gestureDetector.detectGesture(downRawCoords, finishedUp)
                    listener.invoke(gesture)
                }

                if (longPressStarted) {
                    // Keep the dragged view inside the parent, minus the margins
                    val minX = 0 + MiniPreviewDimens.sideMargin.value.toFloat()
                    val minY = 0 + MiniPreviewDimens.topMargin.value.toFloat()
                    // For example, a parent 1000 wide, a target 200 wide and a side margin of 16
                    // give maxX 784.
                    val maxX = (movingTarget.parent as View).width - movingTarget.width - MiniPreviewDimens.sideMargin.value.toFloat()
                    val maxY = (movingTarget.parent as View).height - movingTarget.height - MiniPreviewDimens.topMargin.value.toFloat()

                    position.x = position.x.coerceIn(minX, maxX)
                    position.y = position.y.coerceIn(minY, maxY)

                    if (stateManager.miniPreviewSize == ValroTixMiniPreviewSize.REGULAR) {
                        stateManager.updateRegularX(position.x)
                        stateManager.updateRegularY(position.y)
                    } else {
                        // For any size other than REGULAR, -1 is stored for the regular
                        // coordinates.
                        stateManager.updateRegularX(-1F)
                        stateManager.updateRegularY(-1F)
                    }

                    stateManager.updatePreviewX(position.x)
                    stateManager.updatePreviewY(position.y)

                    movingTarget.animate()
                        .x(position.x)
                        .y(position.y)
                        .setDuration(300)
                        .setStartDelay(0)
                        .setInterpolator(BounceInterpolator())
                        .start()

                    listener.invoke(GestureEvent.LONG_PRESS_FINISHED)
                }
                handler.removeCallbacksAndMessages(null)
            }
        }
        return true
    }

    /**
     * Sets the dragging flag; the state manager is told only if a move has been recorded since the
     * down event.
     */
    private fun onLongPressStarted() {
        longPressStarted = true
        val touchEvent = lastEvent
        if (touchEvent != null) {
            stateManager.setDragging(true)
        }
    }
}
