package app.insets

/**
 * Receives insets events; handle passes one to a handler.
 */
open class EventHandler {
    val received = ArrayList<Any?>()

    open fun onEvent(event: Any?) {
        received.add(event)
    }

    companion object {
        @JvmStatic
        fun handle(handler: EventHandler, event: Any?) {
            handler.onEvent(event)
        }
    }
}
