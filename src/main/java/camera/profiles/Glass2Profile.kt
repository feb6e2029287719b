/*
 * Profile for models matching "glass 2" that raises exposure compensation to at least -1 and makes
 * the preview size landscape.
 */
package camera.profiles

import android.hardware.Camera
import camera.focus.CameraFocusStrategy
import camera.focus.CameraSettings
import kotlin.math.max
import kotlin.math.min

internal object Glass2Profile : CameraFocusStrategy() {
    override fun configure(camParams: Camera.Parameters) {
        // Lower bound of -1 on the settings value: -1.5 becomes -1, while 0 stays 0.
        val exposureCompensation = max(getSettings().exposureCompensation, -1f)
        applyExposureCompensation(camParams, exposureCompensation)
        val previewSize = camParams.previewSize
        // Width takes the larger dimension, so a portrait size like 1080x1920 is swapped to
        // 1920x1080.
        camParams.setPreviewSize(
            max(previewSize.width, previewSize.height),
            min(previewSize.width, previewSize.height)
        )
    }

    override fun getSettings(): CameraSettings = CameraSettings.copyWith(defaultSettings, 0f, 121)

    override fun getModelPattern(): String =
        "glass 2"
}
