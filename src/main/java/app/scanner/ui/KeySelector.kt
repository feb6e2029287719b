package app.scanner.ui

/**
 * Maps an item to the key it is grouped under, such as a slot id to its content type.
 */
fun interface KeySelector {
    fun keyOf(item: Any?): Any?
}
