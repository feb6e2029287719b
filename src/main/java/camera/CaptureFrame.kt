package camera

import android.hardware.camera2.CaptureResult

/** A captured frame with the camera's capture result for it (null when none came). */
class CaptureFrame(val captureResult: CaptureResult?)
