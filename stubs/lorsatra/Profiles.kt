// Stand-ins for the scanning SDK's device focus strategies in lorsatra that
// DeviceStrategySelector lists and the first commit lacks: each an unknown-model profile
// (camera.devices.UnknownModelProfile).
package lorsatra

import camera.devices.UnknownModelProfile

object SecondProfile : UnknownModelProfile()
