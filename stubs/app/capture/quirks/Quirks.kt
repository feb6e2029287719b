// Stand-ins for the scanning SDK's device focus strategies in app.capture.quirks that
// DeviceStrategySelector lists and the first commit lacks: each an unknown-model profile
// (camera.devices.UnknownModelProfile).
package app.capture.quirks

import camera.devices.UnknownModelProfile

object FirstQuirk : UnknownModelProfile()
object ThirdQuirk : UnknownModelProfile()
object FourthQuirk : UnknownModelProfile()
