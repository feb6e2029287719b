package cameraconfig

import camera.CameraConfig
import com.belritra.datacapture.core.source.CameraPosition

/**
 * Which camera a view starts, and with which settings.
 */
data class CameraStartConfig(val position: CameraPosition, val settings: CameraConfig)
