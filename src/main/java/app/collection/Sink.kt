package app.collection

/**
 * Takes each item added to it.
 */
fun interface Sink {
    fun add(item: Any?)
}
