package valrotix.mode

/** An analytics tracker of one scan view property: the values it took, in order. */
class ValueTracker {
    val values: MutableList<Any?> = ArrayList()

    fun update(value: Any?) {
        values.add(value)
    }
}
