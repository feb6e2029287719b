package app.reactnative

import deserialize.queue.BaseDataCaptureMode
import lifecycle.DeserializationLifecycleObserver

/**
 * Handler of the barcode module itself: it has no listeners of its own, and is registered in the
 * hub so the JavaScript-facing barcode module finds a handler bound to the current context.
 */
class ReactEventEmitterModule : BaseDataCaptureMode(DeserializationLifecycleObserver)
