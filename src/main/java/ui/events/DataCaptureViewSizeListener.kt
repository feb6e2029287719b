/*
 * Turns view size-change callbacks into a size-and-orientation event sent to the given emitter
 * through an EventLogger. The enabled flag starts false, and callbacks that arrive while it is
 * false are dropped before any payload is built.
 */
package ui.events

import app.capture.listeners.OnSizeChangedListener
import emitter.EventEmitter
import app.events.EventLogger
import app.orientation.toDeviceOrientation
import com.belritra.datacapture.core.ui.orientation.DeviceOrientation
import java.util.concurrent.atomic.AtomicReference

class DataCaptureViewSizeListener(private val didChangeSizeEmitter: EventEmitter) : OnSizeChangedListener {
    private val enabled = AtomicReference(false)
    private val eventLogger = EventLogger("DataCaptureViewListener.onSizeChanged", 0)

    override fun onSizeChanged(width: Int, height: Int, deviceOrientation: Int) {
        if (!enabled.get()) return

        val size = mapOf(
            Pair("width", width),
            Pair("height", height),
        )

        val orientation = deviceOrientation.toDeviceOrientation()
        // Covers all four orientations, e.g. LANDSCAPE_LEFT becomes "landscapeLeft".
        val orientationName = when (orientation) {
            DeviceOrientation.PORTRAIT -> "portrait"
            DeviceOrientation.LANDSCAPE_RIGHT -> "landscapeRight"
            DeviceOrientation.PORTRAIT_UPSIDE_DOWN -> "portraitUpsideDown"
            DeviceOrientation.LANDSCAPE_LEFT -> "landscapeLeft"
        }

        // For a 1080x1920 portrait view this is {size: {width: 1080, height: 1920}, orientation:
        // "portrait"}.
        val payload = mutableMapOf(
            Pair(
                "size",
                size,
            ),
            Pair("orientation", orientationName),
        )

        eventLogger.emit(didChangeSizeEmitter, payload)
    }
}
