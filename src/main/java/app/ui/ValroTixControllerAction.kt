package app.ui

import android.os.Handler
import android.os.Looper
import kotlin.jvm.functions.Function0

/**
 * What a scan view button leaves for after the camera stopped, by kind (0, 1 and 2 for the three
 * buttons of ValroTixHandler's messages 14, 15 and 36): the views are brought in line with the
 * stopped state, on the main thread.
 */
class ValroTixControllerAction(val controller: ValroTixController, val kind: Int) : Function0<Unit> {
    override fun invoke() {
        Handler(Looper.getMainLooper()).post { controller.refreshViews() }
    }
}
