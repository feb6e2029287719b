package app.reactnative

import deserialize.queue.BaseDataCaptureMode
import lifecycle.DeserializationLifecycleObserver

/**
 * Handler of the barcode capture mode: keeps the listener that sends the mode's events to
 * JavaScript through the current context's emitter.
 */
class ReactEventDispatcher(val listener: EventDispatcherListener) :
    BaseDataCaptureMode(DeserializationLifecycleObserver)
