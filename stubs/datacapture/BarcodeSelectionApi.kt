// Stand-in for the scanning SDK's capture mode interface (renamed package datacapture): a mode
// offers its native mode to the context it is added to, and keeps that context.
package datacapture

import com.belritra.datacapture.core.internal.sdk.capture.NativeDataCaptureMode

interface BarcodeSelectionApi {
    val captureMode: NativeDataCaptureMode

    fun setListener(newValue: DataCaptureContext?)

    fun getListener(): DataCaptureContext?
}
