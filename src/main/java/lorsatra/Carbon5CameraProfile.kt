/*
 * Camera profile for the device whose model matches modelName. It supplies settings copied from
 * defaultSettings with -1f and 115, and its configure sets sharpness and contrast to 0, disables
 * mce, and applies an exposure compensation of at least -1.0.
 */
package lorsatra

import android.hardware.Camera
import camera.focus.CameraFocusStrategy
import camera.focus.CameraSettings
import kotlin.math.max

/**
 * Camera profile for Carbon Mobile 5 devices.
 * Applies device-specific camera parameters.
 */
object Carbon5CameraProfile : CameraFocusStrategy() {
    private const val modelName = "carbon mobile 5"
    private val zoomConfig = CameraSettings.copyWith(
        defaultSettings,
        -1f,
        115,
    )

    override fun getModelPattern(): String {
        return modelName
    }

    override fun getSettings(): CameraSettings {
        return zoomConfig
    }

    override fun configure(camParams: Camera.Parameters) {
        val preset = zoomConfig.exposureCompensation
        camParams.set("sharpness", 0)
        camParams.set("mce", "disable")
        camParams.set("contrast", 0)
        // max keeps the value at or above -1.0; a preset of -2.0 becomes -1.0, while -0.5 passes
        // through unchanged.
        applyExposureCompensation(camParams, max(preset, -1.0f))
    }
}
