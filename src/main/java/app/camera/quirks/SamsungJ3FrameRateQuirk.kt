/*
 * A camera quirk for models starting sm-j3109 or sm-j320. It uses settings copied from defaults
 * with 0.0f and 121 and chooses the frame-rate range via i_2.d. It reports metering as locked and
 * applies exposure compensation no lower than -1.0, so -2.0 becomes -1.0.
 */
package app.camera.quirks

import android.hardware.Camera
import android.util.Range
import camera.focus.CameraFocusStrategy
import camera.focus.CameraSettings
import com.belritra.datacapture.core.internal.module.source.i_2

object SamsungJ3FrameRateQuirk : CameraFocusStrategy() {
    
    private const val MODEL_PATTERN = "(sm-j3109|sm-j320).*"
    private val SETTINGS = CameraSettings.copyWith(defaultSettings, 0.0f, 121)
    private const val ENABLED = true
    
    override fun getModelPattern() = MODEL_PATTERN
    override fun getSettings() = SETTINGS
    override fun selectFrameRateRange(frameRateRanges: Array<Range<Int>>, fps: Float) = i_2.d(frameRateRanges, fps)
    override fun isMeteringLocked() = ENABLED
    
    override fun configure(camParams: Camera.Parameters) {
        applyExposureCompensation(camParams, Math.max(SETTINGS.exposureCompensation, -1.0f))
    }
}
