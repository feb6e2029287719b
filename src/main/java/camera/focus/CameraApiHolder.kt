package camera.focus

import camera.devices.fallback.DefaultDeviceProfile

/**
 * The camera focus strategy in use, made the first time it is needed: the device-independent
 * default (the per-device strategy list is not part of the build).
 */
object CameraApiHolder {
    val defaultStrategy: Lazy<CameraFocusStrategy> = lazy { DefaultDeviceProfile() }
}
