// Stand-in for a React event waiting to be sent (renamed package events): its key (events with
// the same key replace each other), name and payload.
package events

data class PendingEvent(val key: Any?, val name: String, val payload: Any?)
