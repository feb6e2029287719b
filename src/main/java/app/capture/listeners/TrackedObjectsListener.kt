package app.capture.listeners

import app.tracking.TrackedObjectWrapper
import com.belritra.datacapture.core.ui.DataCaptureView

/**
 * Hears about a pick view's tracked objects: one tapped or selected (null for none), and the data
 * capture view they are shown in.
 */
interface TrackedObjectsListener {
    fun onTrackedObject(trackedObject: TrackedObjectWrapper?)

    fun onView(view: DataCaptureView)
}
