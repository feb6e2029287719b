// Stand-ins for the scanning SDK's device focus strategies in camera.devices.first that
// DeviceStrategySelector lists and the first commit lacks: each an unknown-model profile
// (camera.devices.UnknownModelProfile).
package camera.devices.first

import camera.devices.UnknownModelProfile

object DeviceProfile : UnknownModelProfile()
