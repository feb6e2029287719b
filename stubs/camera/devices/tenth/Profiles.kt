// Stand-ins for the scanning SDK's device focus strategies in camera.devices.tenth that
// DeviceStrategySelector lists and the first commit lacks: each an unknown-model profile
// (camera.devices.UnknownModelProfile).
package camera.devices.tenth

import camera.devices.UnknownModelProfile

object DeviceProfile : UnknownModelProfile()
