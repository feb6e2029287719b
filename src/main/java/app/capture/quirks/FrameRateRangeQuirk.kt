/*
 * Camera strategy for device models matching the getModelPattern regex, with its own settings and
 * frame-rate range choice.
 */
package app.capture.quirks

import android.util.Range
import camera.focus.CameraFocusStrategy
import camera.focus.CameraSettings
import com.belritra.datacapture.core.internal.module.source.i_2

object FrameRateRangeQuirk: CameraFocusStrategy() {
    override fun getModelPattern() = "nokia 7\\.2"
    /**
     * Built once when the object is initialised, so getSettings returns the same instance on every
     * call.
     */
    val frameRateConfig = CameraSettings.copyWith(defaultSettings, 0.0f, 125)

    override fun selectFrameRateRange(availableRanges: Array<Range<Int>>, frameRateLimit: Float) =
        i_2.d(availableRanges, frameRateLimit)

    override fun getSettings() = frameRateConfig
}
