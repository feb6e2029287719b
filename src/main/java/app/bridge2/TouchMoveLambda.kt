/*
 * Runs one of two actions on a compose view, chosen by kind. Kind 0 inspects the motion event
 * returned by j, and for hover events it records the current uptime through s and posts the
 * runnable from l. Every other kind returns the result of o.
 */
package app.bridge2

import android.os.SystemClock
import androidx.compose.ui.platform.AndroidComposeView
import kotlin.jvm.internal.Lambda

class TouchMoveLambda(
    val view: AndroidComposeView,
    val kind: Int,
) : Lambda<Any?>(0), Function0<Any?> {

    override fun invoke(): Any? =
        when (kind) {
            0 -> {
                val motionEvent = AndroidComposeView.j(this.view)
                if (motionEvent != null) {
                    val actionMasked = motionEvent.actionMasked
                    // Android's MotionEvent defines 7 as ACTION_HOVER_MOVE and 9 as
                    // ACTION_HOVER_ENTER, so any other action, or a null event, leaves the view
                    // untouched.
                    if (actionMasked == 7 || actionMasked == 9) {
                        AndroidComposeView.s(this.view, SystemClock.uptimeMillis())
                        this.view.post(AndroidComposeView.l(this.view))
                    }
                }
                Unit
            }

            else -> AndroidComposeView.o(view)
        }
}
