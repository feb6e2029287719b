// Stand-ins for the scanning SDK's device focus strategies in camera.profiles that
// DeviceStrategySelector lists and the first commit lacks: each an unknown-model profile
// (camera.devices.UnknownModelProfile).
package camera.profiles

import camera.devices.UnknownModelProfile

object FourthProfile : UnknownModelProfile()
object SixthProfile : UnknownModelProfile()
object SeventhProfile : UnknownModelProfile()
object EighthProfile : UnknownModelProfile()
object NinthProfile : UnknownModelProfile()
object TenthProfile : UnknownModelProfile()
object TwelfthProfile : UnknownModelProfile()
object EleventhProfile : UnknownModelProfile()
