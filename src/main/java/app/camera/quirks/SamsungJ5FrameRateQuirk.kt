/*
 * A frame-rate quirk for models starting sm-j50 or sm-j51. It supplies default settings copied
 * with 0.0f and 111, delegates range choice to i_2.d, and changes no parameters of its own.
 */
package app.camera.quirks

import android.util.Range
import camera.focus.CameraSettings
import com.belritra.datacapture.core.internal.module.source.i_2
import framerate.FrameRateQuirk

object SamsungJ5FrameRateQuirk : FrameRateQuirk() {
    
    private const val MODEL_PATTERN = "(sm-j50|sm-j51).*"
    private val SETTINGS = CameraSettings.copyWith(defaultSettings, 0.0f, 111)
    
    override fun getModelPattern() = MODEL_PATTERN
    override fun getSettings() = SETTINGS
    override fun selectFrameRateRange(frameRateRanges: Array<Range<Int>>, fps: Float) = i_2.d(frameRateRanges, fps)
}
