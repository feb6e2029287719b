package callbacks

import android.os.Handler
import android.os.Looper
import app.ui.ValroTixController
import kotlin.jvm.functions.Function0

/**
 * What follows the camera start of the spark scan view: onStarted, then the views brought in line
 * with the capturing state, on the main thread.
 */
class StartCallback(val controller: ValroTixController, val onStarted: Function0<Unit>) : Function0<Unit> {
    override fun invoke() {
        onStarted()
        Handler(Looper.getMainLooper()).post { controller.refreshViews() }
    }
}
