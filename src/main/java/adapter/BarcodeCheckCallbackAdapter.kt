package adapter

import emitter.EventEmitter

/**
 * The pick view's scanning listener as the bridge sets it: passes the view's scanning state
 * changes on to JavaScript as events through emitter.
 */
class BarcodeCheckCallbackAdapter(val emitter: EventEmitter)
