package app.ui

import android.os.Handler
import android.os.Looper
import kotlin.jvm.functions.Function0

/**
 * A step the spark scan controller runs once the camera is done, by kind: 6 (camera stopped)
 * brings the views in line with the state the camera stopped for.
 */
class ControllerAction(val controller: ValroTixController, val kind: Int) : Function0<Unit> {
    override fun invoke() {
        when (kind) {
            6 -> Handler(Looper.getMainLooper()).post { controller.refreshViews() }
        }
    }
}
