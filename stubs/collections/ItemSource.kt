// Stand-in for the media player's queue of media periods (renamed package collections).
package collections

fun interface ItemSource {
    fun items(): List<Any?>
}
