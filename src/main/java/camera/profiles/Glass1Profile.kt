/*
 * Profile for models matching "glass1" that pins the frame rate range, keeps exposure compensation
 * from going below -1 and makes the preview size landscape.
 */
package camera.profiles

import android.hardware.Camera
import android.util.Range
import camera.focus.CameraFocusStrategy
import camera.focus.CameraSettings
import kotlin.math.max
import kotlin.math.min

internal object Glass1Profile : CameraFocusStrategy() {
    /**
     * The offered ranges and requested frameRate are ignored, and the result is always the fixed
     * 30000 to 30000 range.
     */
    override fun selectFrameRateRange(frameRateRanges: Array<Range<Int>>, frameRate: Float): Range<Int> =
        Range(30000, 30000)

    override fun configure(camParams: Camera.Parameters) {
        // Lower bound of -1: a configured -2 becomes -1, while 0.5 passes through unchanged.
        val exposureCompensation = max(getSettings().exposureCompensation, -1f)
        applyExposureCompensation(camParams, exposureCompensation)
        val previewSize = camParams.previewSize
        // Puts the larger side first, so 720x1280 becomes 1280x720 and an already landscape size
        // is set back as it was.
        camParams.setPreviewSize(
            max(previewSize.width, previewSize.height),
            min(previewSize.width, previewSize.height)
        )
    }

    override fun getSettings(): CameraSettings = CameraSettings.copyWith(defaultSettings, 0f, 121)

    override fun getModelPattern(): String =
        "glass1"
}
