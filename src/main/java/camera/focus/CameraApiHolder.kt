package camera.focus

/**
 * The camera focus strategy in use, made the first time it is needed: the one DeviceStrategySelector
 * picks for the running device.
 */
object CameraApiHolder {
    val defaultStrategy: Lazy<CameraFocusStrategy> = lazy(DeviceStrategySelector)
}
