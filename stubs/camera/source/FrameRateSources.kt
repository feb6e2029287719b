// Stand-ins for the scanning SDK's device focus strategies in camera.source that
// DeviceStrategySelector lists and the first commit lacks: each an unknown-model profile
// (camera.devices.UnknownModelProfile).
package camera.source

import camera.devices.UnknownModelProfile

object Camera2FrameRateSource : UnknownModelProfile()
