/*
 * Camera focus strategy for device models that match the pattern, with sharpness set to zero and
 * exposure compensation taken from settings.
 */
package devices

import android.hardware.Camera
import camera.focus.CameraFocusStrategy
import kotlin.math.max

object MotoCameraFixes : CameraFocusStrategy() {
    /**
     * Device models this fix applies to.
     */
    override fun getModelPattern() = "moto g \\(4\\)|motog3"

    override fun getSettings() = defaultSettings.copy(exposureCompensation = 0.0f)

    override fun configure(cameraParameters: Camera.Parameters) {
        cameraParameters.run {
            set("sharpness", "0")
            // Clamps the compensation to at least -1.0, so the configured 0.0 is applied as 0.0.
            applyExposureCompensation(cameraParameters, max(getSettings().exposureCompensation, -1.0f))
        }
    }
}
