package app.recomposer

/** An int state of a lazy list's scroll position (the first visible index or its offset). */
class LazyScrollState(initial: Int = 0) {
    var intValue: Int = initial
        private set

    fun setIntValue(value: Int) {
        intValue = value
    }
}
