package app.scanner.ui

/**
 * What the scroll semantics node reads from a lazy list's scroll state: the viewport and its
 * padding in pixels, the current and largest scroll offset, the collection's shape for
 * accessibility, and a way to scroll an item into view.
 */
interface ScrollSemanticState {
    fun viewportSize(): Int
    fun contentPadding(): Int
    fun scrollOffset(): Float
    fun maxScrollOffset(): Float
    fun collectionInfo(): Any
    suspend fun scrollToItem(index: Int)
}
