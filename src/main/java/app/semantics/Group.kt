package app.semantics

/**
 * A node's semantics properties by key.
 */
class Group {
    @JvmField
    val properties: MutableMap<String, Any?> = LinkedHashMap()
}
