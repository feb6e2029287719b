package camera.devices.fallback

import camera.focus.CameraFocusStrategy

/**
 * The focus strategy of a device with no profile of its own: every hook keeps CameraFocusStrategy's
 * default, and its pattern fits any model.
 */
class DefaultDeviceProfile : CameraFocusStrategy() {
    override fun getModelPattern(): String = ".*"
}
