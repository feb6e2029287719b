package app.animation3

/** What a scroll animation scrolls: the [dispatcher] that hands scroll deltas to the scrollable. */
class ScrollTarget(@JvmField val dispatcher: Dispatcher) {
    /** Hands scroll deltas to [scrollScope]. */
    class Dispatcher(@JvmField val scrollScope: ScrollScope)

    /** Scrolls by a packed offset and returns the packed offset it actually scrolled. */
    fun interface ScrollScope {
        fun scrollBy(delta: Long, source: Int): Long
    }
}
