// Stand-ins for the scanning SDK's device focus strategies in camera.devices.sixth that
// DeviceStrategySelector lists and the first commit lacks: each an unknown-model profile
// (camera.devices.UnknownModelProfile).
package camera.devices.sixth

import camera.devices.UnknownModelProfile

object DeviceProfile : UnknownModelProfile()
