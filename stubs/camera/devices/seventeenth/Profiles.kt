// Stand-ins for the scanning SDK's device focus strategies in camera.devices.seventeenth that
// DeviceStrategySelector lists and the first commit lacks: each an unknown-model profile
// (camera.devices.UnknownModelProfile).
package camera.devices.seventeenth

import camera.devices.UnknownModelProfile

object FirstProfile : UnknownModelProfile()
object SecondProfile : UnknownModelProfile()
