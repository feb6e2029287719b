/*
 * Camera profile for the model pattern "m100" that keeps the base settings and whose configure
 * only applies exposure compensation.
 */
package lorsatra

import android.hardware.Camera
import camera.focus.CameraFocusStrategy
import kotlin.math.max

/**
 * Camera profile for M100 device.
 * Applies device-specific camera parameters.
 */
object M100CameraProfile : CameraFocusStrategy() {
    private const val modelName = "m100"

    override fun getModelPattern(): String {
        return modelName
    }

    override fun configure(camParams: Camera.Parameters) {
        val preset = defaultSettings.exposureCompensation
        // The default compensation is raised to at least -1.0; for example, -3.0 becomes -1.0.
        applyExposureCompensation(camParams, max(preset, -1.0f))
    }
}
