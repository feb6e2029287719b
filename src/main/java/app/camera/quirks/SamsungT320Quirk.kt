/*
 * A camera quirk for models starting sm-t320. It sets the raw parameters sharpness 0, mce disable
 * and contrast 0. It then applies exposure compensation, floored at -1.0, from settings copied
 * with -1.0f and 115.
 */
package app.camera.quirks

import android.hardware.Camera
import camera.focus.CameraFocusStrategy
import camera.focus.CameraSettings

object SamsungT320Quirk : CameraFocusStrategy() {
    private const val MODEL_PATTERN = "sm-t320.*"
    private val SETTINGS = CameraSettings.copyWith(defaultSettings, -1.0f, 115)
    
    override fun getModelPattern() = MODEL_PATTERN
    override fun getSettings() = SETTINGS
    
    override fun configure(camParams: Camera.Parameters) {
        camParams.set("sharpness", 0)
        camParams.set("mce", "disable")
        camParams.set("contrast", 0)
        applyExposureCompensation(camParams, Math.max(SETTINGS.exposureCompensation, -1.0f))
    }
}
