// Stand-in for the scanning SDK's DataCaptureContextListener (renamed package datacapture): told
// when a context's frame source or status changes, when a mode is added to it or removed, and when
// it starts and stops observing frames.
package datacapture

import app.camera3.FrameSource
import com.facebook.react.devsupport.c_2

interface DataCaptureContextListener {
    fun onFrameSourceChanged(context: DataCaptureContext, frameSource: FrameSource?)

    fun onStatusChanged(context: DataCaptureContext, status: c_2)

    fun onModeAdded(context: DataCaptureContext, mode: BarcodeSelectionApi)

    fun onModeRemoved(context: DataCaptureContext, mode: BarcodeSelectionApi)

    fun onObservationStarted(context: DataCaptureContext)

    fun onObservationStopped(context: DataCaptureContext)
}
