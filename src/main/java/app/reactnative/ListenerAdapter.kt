package app.reactnative

import emitter.EventEmitter

/**
 * A listener of the selection handler, sending its events through emitter; kind tells which of the
 * handler's listeners it is (0 or 1 as the package builds them).
 */
class ListenerAdapter(val emitter: EventEmitter, val kind: Int)
