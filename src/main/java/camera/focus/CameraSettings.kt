package camera.focus

/**
 * The camera behaviour a device focus strategy asks for: focus and flash use, zoom handling and
 * the frame rate (-1 for the device's choice).
 */
data class CameraSettings(
    val continuousFocus: Boolean,
    val useFlash: Boolean,
    val useAutoFocus: Boolean,
    val flashDebounceMs: Float,
    val useSdkZoom: Boolean,
    val usePinchToZoom: Boolean,
    val frameRate: Int
)
