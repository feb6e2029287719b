package app.recomposer

/** The grouped entries of a ScatterMultiMap: each key to one entry or a list of them. */
class MultiMapSnapshot(val map: ScatterMultiMap) {
    operator fun get(key: Any?): Any? {
        val index = map.findIndex(key)
        return if (index < 0) null else map.values[index]
    }
}
