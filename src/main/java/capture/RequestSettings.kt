package capture

import android.hardware.camera2.CaptureRequest

/**
 * The camera settings a capture request is built with: each key is set on the request builder
 * before the request is built.
 */
class RequestSettings(private val values: Map<CaptureRequest.Key<*>, Any?> = emptyMap()) {

    fun build(builder: CaptureRequest.Builder): CaptureRequest {
        for ((key, value) in values) {
            @Suppress("UNCHECKED_CAST")
            builder.set(key as CaptureRequest.Key<Any?>, value)
        }
        return builder.build()
    }
}
