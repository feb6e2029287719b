package app.capture

/**
 * A view the session recorder follows; stopped once recording ends. The shared registry keeps the
 * followed views (strongly and weakly held) and the listener told when it shuts down.
 */
class TrackedView {
    @Volatile
    var stopped: Boolean = false

    class Registry {
        var listener: Any? = null
        val entries: Any = HashMap<Any, Any>()
        val weakEntries: Any = java.util.WeakHashMap<Any, Any>()
    }

    companion object {
        @JvmStatic
        val registry = Registry()
    }
}
