/*
 * A camera quirk for devices matching the gt-s536 model pattern. It supplies default settings
 * copied with 0.0f and 121 and delegates frame-rate range selection to i_2.d. When configuring, it
 * applies the settings' exposure compensation floored at -1.0, so -2.0 becomes -1.0.
 */
package app.camera.quirks

import android.hardware.Camera
import android.util.Range
import camera.focus.CameraFocusStrategy
import camera.focus.CameraSettings
import com.belritra.datacapture.core.internal.module.source.i_2

object GalaxyS5FrameRateQuirk : CameraFocusStrategy() {
    
    private const val MODEL_PATTERN = "gt-s536.*"
    private val SETTINGS = CameraSettings.copyWith(defaultSettings, 0.0f, 121)
    
    override fun getModelPattern() = MODEL_PATTERN
    override fun getSettings() = SETTINGS
    override fun selectFrameRateRange(frameRateRanges: Array<Range<Int>>, fps: Float) = i_2.d(frameRateRanges, fps)
    
    override fun configure(camParams: Camera.Parameters) {
        applyExposureCompensation(camParams, Math.max(SETTINGS.exposureCompensation, -1.0f))
    }
}
