/*
 * Profile for the OEM Glass 2 model that sets a fixed exposure compensation and forces a landscape
 * preview size.
 */
package camera.profiles

import android.hardware.Camera
import camera.focus.CameraFocusStrategy
import camera.focus.CameraSettings
import kotlin.math.max
import kotlin.math.min

internal object Glass2OemProfile : CameraFocusStrategy() {
    override fun configure(camParams: Camera.Parameters) {
        // A constant value; getSettings() is not consulted here, so unlike the other Glass
        // profiles there is no -1 lower bound.
        applyExposureCompensation(camParams, -1.5f)
        val previewSize = camParams.previewSize
        // Larger side first, so 480x640 becomes 640x480.
        camParams.setPreviewSize(
            max(previewSize.width, previewSize.height),
            min(previewSize.width, previewSize.height)
        )
    }

    override fun getSettings(): CameraSettings = CameraSettings.copyWith(defaultSettings, 0f, 121)

    /**
     * Parentheses are backslash-escaped so that, read as a regular expression, they match
     * literally.
     */
    override fun getModelPattern(): String =
        "glass 2 \\(oem\\)"
}
