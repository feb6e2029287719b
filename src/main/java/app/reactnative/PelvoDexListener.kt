package app.reactnative

import emitter.EventEmitter

/** Session listener handed to the selection handler; its events go to JavaScript through emitter. */
class PelvoDexListener(val emitter: EventEmitter)
