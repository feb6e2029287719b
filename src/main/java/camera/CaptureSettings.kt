package camera

import android.hardware.camera2.CaptureRequest

// The values a capture request is built with, by camera2 key; set replaces a key's value.
class CaptureSettings {
    val values = LinkedHashMap<CaptureRequest.Key<*>, Any?>()

    fun set(key: CaptureRequest.Key<*>, value: Any?) {
        values[key] = value
    }

    fun get(key: CaptureRequest.Key<*>): Any? = values[key]
}
