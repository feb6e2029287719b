package app.recomposer

/**
 * A map kept in two parallel arrays. findIndex gives the slot of a key, or, when the key is
 * absent, the bitwise inverse of the free slot where it goes; the caller then writes keys and
 * values itself. It holds at most `capacity` keys (at least one).
 */
class ScatterMultiMap(capacity: Int) {
    val keys: Array<Any?> = arrayOfNulls(maxOf(capacity, 1))
    val values: Array<Any?> = arrayOfNulls(maxOf(capacity, 1))

    // Slots are filled from the front, so the first free slot ends the search.
    fun findIndex(key: Any?): Int {
        for (i in keys.indices) {
            val k = keys[i] ?: return i.inv()
            if (k == key) return i
        }
        throw IllegalStateException("ScatterMultiMap is full (${keys.size} keys)")
    }
}
