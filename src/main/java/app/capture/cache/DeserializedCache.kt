/*
 * Holds a map of deserialized assets next to a capture context and a logger, and empties that map
 * whenever the mode is detached.
 */
package app.capture.cache

import deserialize.queue.BaseDataCaptureMode
import app.capture.CaptureContextBase
import app.capture.DataCaptureContextManager
import threading.FrameLogger
import lifecycle.DeserializationLifecycleObserver

class DeserializedCache : BaseDataCaptureMode(DeserializationLifecycleObserver) {

    val captureContext: CaptureContextBase = DataCaptureContextManager
    val logger: FrameLogger = FrameLogger
    val deserializedAssetMap: MutableMap<Any?, Any?> = mutableMapOf()

    override fun onDetach() {
        super.onDetach()
        // Runs after the base detach logic, so entries added while attached do not outlive the
        // detach.
        deserializedAssetMap.clear()
    }
}
