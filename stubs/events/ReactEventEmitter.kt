// Stand-in for a React Native event emitter that queues events until it may send them (renamed
// package events): flush sends the queue to JavaScript once it is enabled and has a context.
package events

import com.facebook.react.bridge.ReactContext

class ReactEventEmitter {
    var enabled: Boolean? = null
    var reactContext: ReactContext? = null

    /** The last event queued for each key. */
    val pending = HashMap<Any?, PendingEvent>()
    val queue = ArrayList<PendingEvent>()

    /** An event equal to the one last queued under its key adds nothing. */
    fun isDuplicate(event: PendingEvent): Boolean = pending[event.key] == event

    fun flush() {
        val context = reactContext ?: return
        if (enabled != true) return
        val events = synchronized(pending) {
            val copy = ArrayList(queue)
            queue.clear()
            pending.clear()
            copy
        }
        val emitter = context.deviceEventEmitter
        for (event in events) {
            emitter.emit(event.name, event.payload)
        }
    }
}
