package app.semantics

/**
 * Semantics helpers.
 */
object Tools {
    /** Sets the item's property in properties, replacing an earlier value for its key. */
    @JvmStatic
    fun update(item: Item, properties: MutableMap<String, Any?>) {
        properties[item.key] = item.value
    }
}
