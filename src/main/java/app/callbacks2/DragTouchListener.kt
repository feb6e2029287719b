/*
 * Drags a view around its parent by touch and reports each gesture stage through onMoveListener.
 * onTouch accepts a press only inside the view's circle, records the offset between the finger and
 * the view's corner, moves the view with the active pointer, and hands the release to finishDrag.
 * finishDrag emits the release events, asks SessionLimits for a gesture on quick taps, snaps the
 * view back within the toLimitX and toLimitY limits, and stores its center in stateManager's
 * preferences. viewPosition, the offsets, lastEvent, downTime and the Handler are shared across
 * these calls, so a DOWN must come before MOVE and UP.
 */
package app.callbacks2

import android.content.Context
import android.graphics.PointF
import android.os.Handler
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.animation.BounceInterpolator
import app.camera.ScanSettings2
import app.ui.GestureEvent
import app.ui.ViewBounds
import app.util3.AppUtils
import com.belritra.datacapture.core.common.geometry.Point
import kotlin.Pair as KeyValue
import session.SessionLimits

class DragTouchListener(context: Context, stateManager: ScanSettings2) : View.OnTouchListener {
    val stateManager = stateManager
    /**
     * Id of the pointer that drags the view; -1 means no touch is active, which finishDrag
     * restores.
     */
    var activePointerId = -1
    val downPosition = PointF(0f, 0f)
    /**
     * Top-left of the view while dragging; finishDrag turns it into the view center before storing
     * it.
     */
    var viewPosition = PointF(stateManager.initialX(), stateManager.initialY())
    var onMoveListener: (GestureEvent) -> Unit = { }
    val handler = Handler(Looper.getMainLooper())
    val longPressTimeout = ViewConfiguration.getLongPressTimeout()
    /**
     * Invoked by the handler once the long-press timeout passes after an accepted DOWN, unless a
     * move past the slop or a release removes the post first.
     */
    val longPressRunnable = LambdaDispatcher(0, this, DragTouchListener::class.java, "onLongPressStarted", "onLongPressStarted()V", 0, 0)
    var offsetX = 0f
    var offsetY = 0f
    val gestureHelper = SessionLimits(context)
    var downTime: Long = 0L
    /**
     * Copy of the latest accepted event and the view it moved; the old copy is recycled each time
     * it is replaced.
     */
    var lastEvent: KeyValue<MotionEvent, View?>? = null
    var moved = false
    /**
     * Reset on each DOWN; while it is false, a MiniPreviewView target ignores moves.
     */
    var moveAllowed: Boolean = false
    var longPressed: Boolean = false
    var overrideView: MiniPreviewView? = null

    companion object {
        @JvmStatic
        fun toLimitX(parentWidth: Int, isElevated: Boolean): Float {
            // Right-most x for the view's left edge: the parent width minus either maxLimitX or
            // the container width less its inset, with each value truncated to Int first. Example:
            // parentWidth 1080, containerWidth 300 and insetX 20 give 1080 - 280 = 800; elevated
            // with maxLimitX 250 gives 830.
            return (parentWidth.toFloat() - (if (isElevated) ViewBounds.maxLimitX.value.toInt().toFloat()
            else (ViewBounds.containerWidth.value.toInt().toFloat() - ViewBounds.insetX.value.toFloat())))
        }

        @JvmStatic
        fun toLimitY(parentHeight: Int, isElevated: Boolean): Float {
            // Same as toLimitX on the vertical axis, using maxLimitY, containerHeight and insetY.
            return (parentHeight.toFloat() - (if (isElevated) ViewBounds.maxLimitY.value.toInt().toFloat()
            else ((ViewBounds.containerHeight.value.toInt()).toFloat() - ViewBounds.insetY.value.toFloat())))
        }
    }

    val touchSlop = ViewConfiguration.get(context).scaledTouchSlop

    /**
     * Returns where the corner should go for a container of maxX by maxY. During an active drag it
     * follows the last event and rewrites the offsets so that rawX + offsetX yields the new
     * target; otherwise it centers the container on viewPosition and bounds it by the inset and
     * toLimitX/toLimitY through AppUtils.clampFloat.
     */
    fun computeTargetPoint(parentWidth: Int, parentHeight: Int, isElevated: Boolean): Point {
        val maxX = if (isElevated) ViewBounds.maxLimitX.value.toInt() else ViewBounds.containerWidth.value.toInt()
        val maxY = if (isElevated) ViewBounds.maxLimitY.value.toInt() else ViewBounds.containerHeight.value.toInt()
        // maxX / 2 is integer division: viewPosition.x 500 with maxX 301 gives 500 - 150 = 350.
        var targetX = viewPosition.x - maxX / 2
        var targetY = viewPosition.y - maxY / 2
        val last = lastEvent
        val event = last?.first
        val touchedView = last?.second
        if (stateManager.dragEnabled && event != null && touchedView != null) {
            targetX = event.rawX + offsetX - maxX / 2 + (ViewBounds.maxLimitX.value.toInt() / 2)
            targetY = event.rawY + offsetY - maxY / 2 + (ViewBounds.maxLimitY.value.toInt() / 2)
            // The offsets are recomputed so later moves continue from the new target instead of
            // jumping back.
            offsetX = targetX - event.rawX
            offsetY = targetY - event.rawY
            onMoveListener(GestureEvent.MOVE_STARTED)
            return Point(targetX, targetY)
        } else {
            // Non-elevated views may sit up to the inset past the left edge; elevated ones stop at
            // 0.
            val minX = 0f - (if (isElevated) 0f else ViewBounds.insetX.value.toFloat())
            val maxMinX = toLimitX(parentWidth, isElevated)
            val clampedX = AppUtils.clampFloat(targetX, minX, maxMinX)

            val minY = 0f - (if (isElevated) 0f else ViewBounds.insetY.value.toFloat())
            val maxY2 = toLimitY(parentHeight, isElevated)
            val clampedY = AppUtils.clampFloat(targetY, minY, maxY2)

            return Point(clampedX, clampedY)
        }
    }

    /**
     * Ends a touch sequence on ACTION_UP, ACTION_CANCEL or loss of the last pointer. The listener
     * hears TOUCH_UP, then an optional tap gesture, then LONG_PRESS_FINISHED, then MOVE_FINISHED,
     * in that order.
     */
    fun finishDrag(v: View) {
        stateManager.touchActive = false
        onMoveListener(GestureEvent.TOUCH_UP)
        activePointerId = -1
        // Only a release within 200 ms of the accepted DOWN goes to detectGesture; with no stored
        // event, the up point falls back to -1 plus the offsets.
        if (System.currentTimeMillis() - downTime < 200L) {
            val targetX = (lastEvent?.first?.rawX ?: -1f) + offsetX
            val targetY = (lastEvent?.first?.rawY ?: -1f) + offsetY
            val upPoint = PointF(targetX, targetY)
            val gesture = gestureHelper.detectGesture(downPosition, upPoint)
            onMoveListener(gesture)
        }

        if (longPressed) {
            onMoveListener(GestureEvent.LONG_PRESS_FINISHED)
        }

        // Drops any pending long-press post so it cannot fire after the release.
        handler.removeCallbacksAndMessages(null)
        if (moved) {
            moved = false
            onMoveListener(GestureEvent.MOVE_FINISHED)
            // Snap the view back inside its parent, then store its center.
            val isElevated = v is ElevationView
            val viewBoundsTop = 0f - (if (isElevated) 0f else ViewBounds.insetY.value.toFloat())
            val viewBoundsLeft = 0f - (if (isElevated) 0f else ViewBounds.insetX.value.toFloat())
            // The parent must be a View; otherwise the cast throws.
            val viewParent = v.parent as View
            val maxX = toLimitX(viewParent.width, isElevated)
            val viewParentHeight = v.parent as View
            val maxY = toLimitY(viewParentHeight.height, isElevated)
            viewPosition.x = AppUtils.clampFloat(viewPosition.x, viewBoundsLeft, maxX)
            viewPosition.y = AppUtils.clampFloat(viewPosition.y, viewBoundsTop, maxY)
            // The animation takes the corner values before the next two lines shift viewPosition
            // to the center.
            v.animate().x(viewPosition.x).y(viewPosition.y).setDuration(300L).setInterpolator(BounceInterpolator()).start()
            // From here on viewPosition holds the center: a 200-wide view at x 800 stores 900. The
            // next move sets it back to the corner.
            viewPosition.x += (v.width / 2).toFloat()
            viewPosition.y += (v.height / 2).toFloat()
            val x = viewPosition.x
            val portrait = stateManager.isPortrait()
            val prefs = stateManager.prefs
            // Portrait and landscape keep separate stored positions.
            if (portrait) {
                prefs.edit().putFloat("spark-capture-x-location", x).apply()
            } else if (!portrait) {
                prefs.edit().putFloat("spark-capture-x-location-landscape", x).apply()
            }

            val y = viewPosition.y
            val portraitForY = stateManager.isPortrait()
            if (portraitForY) {
                prefs.edit().putFloat("spark-capture-y-location", y).apply()
            } else if (!portraitForY) {
                prefs.edit().putFloat("spark-capture-y-location-landscape", y).apply()
            }
        }
    }

    /**
     * Handles events for overrideView when it is set, otherwise for the touched view. It returns
     * true except for a rejected DOWN, which leaves the rest of that gesture undelivered to this
     * listener.
     */
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        val targetView = overrideView ?: view
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                if (targetView != null) {
                    // Only accept touches inside the circle inscribed in the view.
                    val radius = targetView.width / 2
                    val dx = event.x - radius
                    val dy = event.y - radius

                    if (dy * dy + dx * dx <= radius * radius) {
                        stateManager.touchActive = true
                        activePointerId = event.getPointerId(0)
                        lastEvent?.first?.recycle()
                        // The event is copied because the framework reuses the one it passes in.
                        lastEvent = KeyValue(MotionEvent.obtain(event), targetView)
                        onMoveListener(GestureEvent.TOUCH_DOWN)
                        downTime = System.currentTimeMillis()
                        // Offset from the finger to the view corner: view x 100 and rawX 150 give
                        // -50, so a later rawX of 180 puts the corner at 130.
                        offsetX = targetView.x - event.rawX
                        offsetY = targetView.y - event.rawY
                        downPosition.x = event.rawX + offsetX
                        downPosition.y = event.rawY + offsetY

                        if (targetView is ElevationView) {
                            onMoveListener(GestureEvent.MOVE_STARTED)
                        }

                        longPressed = false
                        moveAllowed = false
                        handler.removeCallbacksAndMessages(null)
                        // Earlier posts are removed first, so only one long-press timer runs.
                        handler.postDelayed({ longPressRunnable() }, longPressTimeout.toLong())
                        return true
                    } else {
                        return false
                    }
                } else {
                    return false
                }
            }
            MotionEvent.ACTION_MOVE -> {
                val pointerIndex = event.findPointerIndex(activePointerId)
                // The active pointer is not in this event, so it is consumed without moving the
                // view.
                if (pointerIndex < 0) return true
                lastEvent?.first?.recycle()
                lastEvent = KeyValue(MotionEvent.obtain(event), targetView)
                if (targetView is MiniPreviewView && !moveAllowed) return true

                val elapsed = System.currentTimeMillis() - downTime
                val baseX = event.getX(pointerIndex)
                val baseY = event.getY(pointerIndex)
                // Adds the gap between the primary pointer's raw and local coordinates to turn the
                // active pointer's local position into screen space.
                val newX = baseX + (event.rawX - event.x)
                val newY = baseY + (event.rawY - event.y)
                val deltaX = Math.abs(downPosition.x - (newX + offsetX))
                val deltaY = Math.abs(downPosition.y - (newY + offsetY))
                val tapLikeMove = deltaX < touchSlop && deltaY < touchSlop
                val shortDuration = elapsed < 200

                // Leaving the slop before the first move cancels the pending long press.
                if (!tapLikeMove && !moved) {
                    handler.removeCallbacksAndMessages(null)
                }

                // Small moves are ignored only in the first 200 ms. Example: with touchSlop 16,
                // deltas of 10 and 5 at 150 ms are ignored, while the same deltas at 250 ms move
                // the view.
                if (shortDuration && tapLikeMove) return true
                moved = true
                viewPosition.x = newX + offsetX
                viewPosition.y = newY + offsetY

                // Stops a running snap-back animation so it does not fight the position set
                // directly below.
                targetView.animate().cancel()
                targetView.x = viewPosition.x
                targetView.y = viewPosition.y
                return true
            }
            MotionEvent.ACTION_UP,
            MotionEvent.ACTION_CANCEL -> {
                finishDrag(targetView)
                return true
            }
            MotionEvent.ACTION_POINTER_UP -> {
                val upIndex = event.actionIndex
                val upPointerId = event.getPointerId(upIndex)
                if (upPointerId == activePointerId) {
                    // Hands the drag to the other of the first two pointers and rebases the
                    // offsets so the view stays put under the new finger.
                    val newIndex = if (upIndex == 0) 1 else 0
                    if (newIndex < event.pointerCount) {
                        activePointerId = event.getPointerId(newIndex)
                        val baseX = event.getX(newIndex)
                        val baseY = event.getY(newIndex)
                        val newX = baseX + (event.rawX - event.x)
                        val newY = baseY + (event.rawY - event.y)
                        offsetX = targetView.x - newX
                        offsetY = targetView.y - newY
                    } else {
                        finishDrag(targetView)
                    }
                }
                return true
            }
        }
        return true
    }
}
