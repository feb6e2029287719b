package app.span

/**
 * How many lanes each item spans; items not set span one lane.
 */
class SpanLookup {
    private val spans = HashMap<Int, Int>()

    fun set(index: Int, span: Int) {
        spans[index] = span
    }

    fun lookup(index: Int): Int = spans[index] ?: 1
}
