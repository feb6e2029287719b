package app.holder

/** Takes events to deliver to its listeners. */
fun interface EventSink {
    fun post(event: Any?)
}
