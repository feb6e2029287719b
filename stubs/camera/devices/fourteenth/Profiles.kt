// Stand-ins for the scanning SDK's device focus strategies in camera.devices.fourteenth that
// DeviceStrategySelector lists and the first commit lacks: each an unknown-model profile
// (camera.devices.UnknownModelProfile).
package camera.devices.fourteenth

import camera.devices.UnknownModelProfile

object SecondProfile : UnknownModelProfile()
object FirstProfile : UnknownModelProfile()
