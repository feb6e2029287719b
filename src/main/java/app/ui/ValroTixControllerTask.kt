package app.ui

import android.os.Handler
import android.os.Looper
import kotlin.jvm.functions.Function0

/**
 * A spark scan controller step, by kind: 3 (camera switched) applies the current view state
 * again, so the camera at the new position starts when the state captures.
 */
class ValroTixControllerTask(val controller: ValroTixController, val kind: Int) : Function0<Unit> {
    override fun invoke() {
        when (kind) {
            3 -> Handler(Looper.getMainLooper()).post {
                controller.setViewState(controller.nativeStateMachine.getViewState())
            }
        }
    }
}
