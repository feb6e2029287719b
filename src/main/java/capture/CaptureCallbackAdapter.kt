package capture

import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CaptureRequest
import android.hardware.camera2.TotalCaptureResult
import app.camera6.CaptureResultHolder
import app.camera6.FrameCallback

/**
 * Hands each finished camera capture to a FrameCallback: first its sensor timestamp, then the
 * result itself.
 */
class CaptureCallbackAdapter(private val callback: FrameCallback) : CameraCaptureSession.CaptureCallback() {

    override fun onCaptureCompleted(session: CameraCaptureSession, request: CaptureRequest, result: TotalCaptureResult) {
        // A result without a timestamp reports no timestamp, but the frame still goes on.
        val timestamp = result.get(TotalCaptureResult.SENSOR_TIMESTAMP)
        if (timestamp != null) {
            callback.onTimestamp(timestamp)
        }
        callback.onFrame(CaptureResultHolder(result))
    }
}
