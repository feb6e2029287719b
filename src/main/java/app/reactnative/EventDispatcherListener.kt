package app.reactnative

import emitter.EventEmitter

/** Listener of the barcode capture mode; its events go to JavaScript through emitter. */
class EventDispatcherListener(val emitter: EventEmitter)
