package app.work

/** The listeners told, under [lock], when a request of the queue completes. */
class RequestQueue {
    val lock = Any()
    val listeners = ArrayList<RequestListener>()
}
