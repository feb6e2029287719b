package app.dalnobex

import emitter.EventEmitter

/** The barcode count handler's view handler; what it reports goes to JavaScript through emitter. */
class SerializationHelper(val emitter: EventEmitter)
