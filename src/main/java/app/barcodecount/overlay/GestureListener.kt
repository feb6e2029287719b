/*
 * Routes a GestureDetector's callbacks to behaviour chosen by the integer kind, casting the shared
 * target to the type that kind expects. Kinds 0 and 1 handle down and single-tap-up for a view and
 * a layout. Kind 2 handles scroll and single-tap-up, kind 3 records a double tap, and kind 4
 * handles down and fling. Any other pairing of kind and callback falls through to the
 * SimpleOnGestureListener default. A target of the wrong type throws ClassCastException at the
 * first matching gesture, not at construction.
 */
package app.barcodecount.overlay

import N.J0_2

import android.view.GestureDetector
import android.view.MotionEvent

import kg.t_2

import kotlin.jvm.functions.Function0

/**
 * Gesture listener whose reaction is selected by [kind] for the owner held in [target].
 */
class GestureListener : GestureDetector.SimpleOnGestureListener {

    val kind: Int
    val target: Any?

    constructor(kind: Int, target: Any?) : super() {
        this.kind = kind; this.target = target
    }

    override fun onDown(e: MotionEvent): Boolean {
        return when (kind) {
            0 -> {
                val view = target as TouchTargetView
                return b8.f_2.f(e, view.touchTarget, DownTapHandler.INSTANCE)
            }
            1 -> {
                val layout = target as TouchTargetLayout
                return c4.f_2.I(e, layout.touchTarget, LayoutDownTapHandler.INSTANCE)
            }
            4 -> {
                // Returns the owner's d flag, the same flag that onFling checks before invoking
                // the owner's callback.
                return (target as me.d_2).d
            }
            else -> { super.onDown(e) }
        }
    }

    override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
        return when (kind) {
            2 -> {
                val owner = target as fc.b_2
                // distanceY is the previous y minus the current y, so it is positive when the
                // finger moves up; e.g. y going from 500 to 480 gives 20 and the branch runs.
                val justTap = distanceY > 0.0f

                if (justTap) {
                    val pager = owner.d
                    // With zero or one entry in a_3 nothing is called.
                    if (pager != null && (pager.b as fc.b_2).a_3.size > 1) {
                        (pager.c as fc.p_2).c(false, true)
                    }
                }
                // True for any upward step, even when owner.d is null.
                return justTap
            }
            else -> {
                super.onScroll(e1, e2, distanceX, distanceY)
            }
        }
    }

    override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
        return when (kind) {
            4 -> {
                val owner = target as me.d_2
                if (owner.d) {
                    (owner.c as Function0<*>?)?.invoke()
                }
                return true
            }
            else -> {
                super.onFling(e1, e2, velocityX, velocityY)
            }
        }
    }

    override fun onSingleTapUp(e: MotionEvent): Boolean {
        return when (kind) {
            0 -> {
                val view = target as TouchTargetView
                // When tapping is disabled, the tap is reported as unhandled and no handler is
                // built.
                return if (view.tapEnabled) {
                    b8.f_2.f(e, view.touchTarget, J0_2(11, view))
                } else false
            }
            1 -> {
                val layout = target as TouchTargetLayout
                return if (layout.tapEnabled) {
                    c4.f_2.I(e, layout.touchTarget, J0_2(12, layout))
                } else false
            }
            2 -> {
                val pager = (target as fc.b_2).d
                if (pager != null) {
                    val pagerHolder = pager.b as fc.b_2
                    val isSinglePage = pagerHolder.a_3.size <= 1
                    val component = pager.c as fc.p_2

                    if (!isSinglePage) {
                        component.c(false, true)
                    }
                }
                // Reports the tap as handled even with no pager or with a single page.
                return true
            }
            else -> {
                super.onSingleTapUp(e)
            }
        }
    }

    override fun onDoubleTap(e: MotionEvent): Boolean {
        when (kind) {
            3 -> {
                val owner = target as t_2
                // remember where the double tap happened
                owner.m = e.x
                owner.n = e.y
                // o is set only after both coordinates are written, and the double tap is
                // consumed.
                owner.o = 1
                return true
            }
            else -> {
                return super.onDoubleTap(e)
            }
        }
    }
}
