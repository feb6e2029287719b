package app.scanner.ui

/**
 * The items of a lazy list as the scroll semantics see them: how many there are and the key of
 * each index.
 */
interface ItemProvider {
    fun itemCount(): Int
    fun getKey(index: Int): Any
}
