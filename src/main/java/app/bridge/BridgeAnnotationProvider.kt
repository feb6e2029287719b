package app.bridge

import emitter.EventEmitter

/**
 * Annotation provider that asks JavaScript for each barcode's annotation through emitter and keeps
 * the waiting callbacks in callbackStore until the answer comes back.
 */
class BridgeAnnotationProvider(val emitter: EventEmitter) {
    val callbackStore = CallbackRegistry()
}
