package camera

import com.belritra.datacapture.core.internal.module.source.NativeFocusGestureStrategy
import com.belritra.datacapture.core.internal.module.source.NativeVideoResolution

/**
 * The camera settings as JavaScript describes them: the named settings plus the free-form
 * properties, which are looked up by name.
 */
class CameraConfig(
    val preferredResolution: NativeVideoResolution,
    val zoomFactor: Float,
    val zoomGestureZoomFactor: Float,
    val focusGestureStrategy: NativeFocusGestureStrategy,
    val shouldPreferSmoothAutoFocus: Boolean,
    val properties: Map<String, Any?>,
) {
    fun getProperty(name: String): Any? = properties[name]

    // A property that is missing or not a number gives null.
    fun getFloatProperty(name: String): Float? = (properties[name] as? Number)?.toFloat()
}
