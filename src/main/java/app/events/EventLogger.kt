package app.events

import emitter.EventEmitter

/**
 * One named event of the scanning bridge: emit sends a payload under that name. kind picks the
 * variant of the merged original; 0, the only one called here, emits at once.
 */
class EventLogger(val eventName: String, val kind: Int) {

    fun emit(emitter: EventEmitter, payload: Map<String, Any?>) {
        emitter.emit(eventName, payload)
    }
}
