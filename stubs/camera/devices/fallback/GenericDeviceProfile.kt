// Stand-in for the scanning SDK's generic device focus strategy, the last one DeviceStrategySelector
// tries before its default: an unknown-model profile (see camera.devices.UnknownModelProfile).
package camera.devices.fallback

import camera.devices.UnknownModelProfile

class GenericDeviceProfile : UnknownModelProfile()
