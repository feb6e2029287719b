package camera

import com.belritra.datacapture.core.source.FocusGestureStrategy
import com.belritra.datacapture.core.source.VideoResolution

/**
 * Camera settings built up by setters before a camera is configured: the focus gesture, the
 * preferred HD resolution, the focus trigger delay and free-form properties by name. The property
 * setters take the value first and the name second.
 */
class CameraSourceSettings {
    var focusGestureStrategy: FocusGestureStrategy? = null
        private set
    var preferredHdVideoResolution: VideoResolution? = null
        private set
    var continuousFocusTriggerDelay: Float = 0f
    val properties = LinkedHashMap<String, Any?>()

    fun setFocusGestureStrategy(strategy: FocusGestureStrategy) {
        focusGestureStrategy = strategy
    }

    fun setPreferredHdVideoResolution(resolution: VideoResolution) {
        preferredHdVideoResolution = resolution
    }

    fun setStringProperty(value: String, name: String) {
        properties[name] = value
    }

    fun setNumberProperty(value: Float, name: String) {
        properties[name] = value
    }
}
