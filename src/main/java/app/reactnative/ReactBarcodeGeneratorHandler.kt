package app.reactnative

import deserialize.queue.BaseDataCaptureMode
import emitter.EventEmitter
import lifecycle.DeserializationLifecycleObserver

/** Handler of the barcode generator; its results go to JavaScript through emitter. */
class ReactBarcodeGeneratorHandler(val emitter: EventEmitter) :
    BaseDataCaptureMode(DeserializationLifecycleObserver)
