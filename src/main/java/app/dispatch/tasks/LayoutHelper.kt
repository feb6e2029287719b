package app.dispatch.tasks

import android.view.Surface

/**
 * The event that rendering onto a surface started, run on the event dispatcher's handler: the
 * dispatcher's listener is told the surface and the time (elapsed realtime, ms) rendering began.
 */
class LayoutHelper(
    @JvmField val eventDispatcher: BarcodeSelectionSettings.EventDispatcher,
    @JvmField val surface: Surface,
    @JvmField val renderTimeMs: Long,
) : Runnable {
    override fun run() {
        eventDispatcher.listener?.invoke(surface, renderTimeMs)
    }
}
