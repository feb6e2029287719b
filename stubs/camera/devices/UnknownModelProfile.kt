// Stand-in for the scanning SDK's per-device focus strategies whose device list the first commit
// lacks: such a profile keeps every CameraFocusStrategy default, and its model pattern, which is not
// here, is empty, so it fits no real model and DeviceStrategySelector passes over it.
package camera.devices

import camera.focus.CameraFocusStrategy

abstract class UnknownModelProfile : CameraFocusStrategy() {
    override fun getModelPattern(): String = ""
}
