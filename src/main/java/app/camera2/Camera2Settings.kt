/*
 * A singleton CameraFocusStrategy that reports the Camera2 API, returns whatever i_2.d gives for
 * the device's frame-rate ranges and the target rate, and gives its tag constant as the model
 * pattern.
 */
package app.camera2

import android.util.Range
import camera.focus.CameraFocusStrategy
import com.belritra.datacapture.core.internal.module.source.NativeCameraApi
import com.belritra.datacapture.core.internal.module.source.i_2

object Camera2Settings : CameraFocusStrategy() {
    const val tag = "901kc"

    override fun getCameraApi(): NativeCameraApi = NativeCameraApi.CAMERA2

    override fun selectFrameRateRange(deviceFrameRateRanges: Array<Range<Int>>, targetFrameRate: Float): Range<Int>? {
        return i_2.d(deviceFrameRateRanges, targetFrameRate)
    }

    override fun getModelPattern(): String {
        return tag
    }
}
