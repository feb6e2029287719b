// Stand-ins for the scanning SDK's device focus strategies in camera.devices.fifteenth that
// DeviceStrategySelector lists and the first commit lacks: each an unknown-model profile
// (camera.devices.UnknownModelProfile).
package camera.devices.fifteenth

import camera.devices.UnknownModelProfile

object FirstProfile : UnknownModelProfile()
object SecondProfile : UnknownModelProfile()
object ThirdProfile : UnknownModelProfile()
object FourthProfile : UnknownModelProfile()
object FifthProfile : UnknownModelProfile()
object SixthProfile : UnknownModelProfile()
object SeventhProfile : UnknownModelProfile()
object EighthProfile : UnknownModelProfile()
object NinthProfile : UnknownModelProfile()
object TenthProfile : UnknownModelProfile()
object EleventhProfile : UnknownModelProfile()
object TwelfthProfile : UnknownModelProfile()
object ThirteenthProfile : UnknownModelProfile()
object FourteenthProfile : UnknownModelProfile()
object FifteenthProfile : UnknownModelProfile()
object SixteenthProfile : UnknownModelProfile()
object SeventeenthProfile : UnknownModelProfile()
