// Stand-in for Compose's Saver (renamed package saveable): converts a value into what is saved.
package saveable

fun interface ValueSaver {
    fun convert(value: Any): Any?
}
