package app.dispatch.tasks

import android.os.Handler
import android.view.Surface

/**
 * A video output's rendering state: the surface it draws on, the dispatcher whose handler its
 * events are posted with, whether the first frame has been rendered, and its frame counters.
 */
class BarcodeSelectionSettings(
    @JvmField val surface: Surface,
    @JvmField val eventDispatcher: EventDispatcher,
) {
    @JvmField
    var firstFrameRendered: Boolean = false

    @JvmField
    var renderedFrames: Int = 0

    @JvmField
    var droppedFrames: Int = 0

    // Sets the counters to the given values (0 and 1 after a reset).
    fun updateCounters(rendered: Int, dropped: Int) {
        renderedFrames = rendered
        droppedFrames = dropped
    }

    /**
     * Posts the output's events on handler to listener (told the surface and when its first frame
     * was rendered); without a handler no event is sent.
     */
    class EventDispatcher(
        @JvmField val handler: Handler?,
        @JvmField val listener: ((Surface, Long) -> Unit)?,
    )
}
